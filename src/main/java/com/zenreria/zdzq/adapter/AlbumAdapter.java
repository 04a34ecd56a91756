/*
 * Shows one image per PrialbBean by loading its img into the item_album image view through Glide;
 * no text is bound.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.PrialbBean;

public final class AlbumAdapter extends BaseQuickAdapter<PrialbBean, BaseViewHolder> {
    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrialbBean prialbBean) {
        Glide.with(getContext()).load(prialbBean.img).into((ImageView) baseViewHolder.getView(R.id.qiv2_item));
    }
}
