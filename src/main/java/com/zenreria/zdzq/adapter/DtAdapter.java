/*
 * Shows each string in its list as the text of one item_xx row; nothing else is bound.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;

public class DtAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DtAdapter() {
        super(R.layout.item_xx);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv, str);
    }
}
