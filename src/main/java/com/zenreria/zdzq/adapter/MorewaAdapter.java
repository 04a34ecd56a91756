/*
 * Lists wenan items by title alone, one per item_wa row, in the tv1 text view.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.wenan;

public class MorewaAdapter extends BaseQuickAdapter<wenan, BaseViewHolder> {
    public MorewaAdapter() {
        super(R.layout.item_wa);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, wenan item) {
        baseViewHolder.setText(R.id.tv1, item.title);
    }
}
