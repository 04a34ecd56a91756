/*
 * Feeds a banner carousel from DataBean items. Each page shows an image, a stroked title from
 * title1 and a subtitle from title2.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleAdapter extends BannerAdapter<DataBean, ImageTitleHolder> {
    public ImageTitleAdapter(List<DataBean> list) {
        super(list);
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new ImageTitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_image_title, viewGroup, false));
    }

    @Override
    public void onBindView(ImageTitleHolder imageTitleHolder, DataBean dataBean, int position, int size) {
        // img is a drawable resource id here and is set directly. Unlike ImagePhotoAdapter, no
        // Glide load and no placeholder are involved.
        imageTitleHolder.imageView.setImageResource(dataBean.img);
        imageTitleHolder.titleView.setText(dataBean.title1);
        imageTitleHolder.subtitleView.setText(dataBean.title2);
    }
}
