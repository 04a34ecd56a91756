/*
 * Feeds a banner carousel from Prialbtype items. It inflates banner_image_photo for each page,
 * loads the item's img through Glide and puts title1 underneath as text.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.Prialbtype;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImagePhotoAdapter extends BannerAdapter<Prialbtype, ImagePhotoHolder> {
    public ImagePhotoAdapter(List<Prialbtype> list) {
        super(list);
    }

    @Override
    public ImagePhotoHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false: the parent supplies layout params, and the banner attaches the
        // page view itself.
        return new ImagePhotoHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_image_photo, viewGroup, false));
    }

    @Override
    public void onBindView(ImagePhotoHolder imagePhotoHolder, Prialbtype prialbtype, int position, int size) {
        // The tab2_ic4 mipmap stays visible until Glide has loaded img.
        Glide.with(imagePhotoHolder.imageView).load(prialbtype.img).placeholder(R.mipmap.tab2_ic4).into(imagePhotoHolder.imageView);
        imagePhotoHolder.titleView.setText(prialbtype.title1);
    }
}
