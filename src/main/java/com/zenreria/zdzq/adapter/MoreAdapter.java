/*
 * Shows one Bizhi per item by loading its smallpicture into the row's iv1 image view through
 * Glide. No text is bound.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.Bizhi;

public class MoreAdapter extends BaseQuickAdapter<Bizhi, BaseViewHolder> {
    public MoreAdapter() {
        super(R.layout.item_more);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Bizhi bizhi) {
        Glide.with(this.getContext()).load(bizhi.smallpicture).into((ImageView) baseViewHolder.getView(R.id.iv1));
    }
}
