/*
 * Backs MoreActivity's three-column video grid. Each VideoItem's file path goes to Glide, which
 * draws a frame from the local video as the cell's thumbnail.
 */
package com.zenreria.zdzq.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.VideoItem;

public class MyvideoAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder baseViewHolder, VideoItem videoItem) {
        Glide.with(getContext()).load(videoItem.getPath()).into((ImageView) baseViewHolder.getView(R.id.iv1));
    }

    public MyvideoAdapter() {
        super(R.layout.item_video);
    }
}
