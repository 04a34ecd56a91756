/*
 * Shows each PrialbBean's img in the photo_view of item_img_preview, loaded through Glide. Like
 * AlbumAdapter, it binds only the image, here with a different layout.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.PrialbBean;

public final class ImgPreviewAdapter extends BaseQuickAdapter<PrialbBean, BaseViewHolder> {
    public ImgPreviewAdapter() {
        super(R.layout.item_img_preview);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PrialbBean prialbBean) {
        Glide.with(getContext()).load(prialbBean.img).into((ImageView) baseViewHolder.getView(R.id.photo_view));
    }
}
