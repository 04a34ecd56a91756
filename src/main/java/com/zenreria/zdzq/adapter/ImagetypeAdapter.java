/*
 * Feeds a banner with plain strings. It inflates banner_image_type for each page and puts each
 * string into that page's only text view.
 */
package com.zenreria.zdzq.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImagetypeAdapter extends BannerAdapter<String, ImageTypeHolder> {
    public ImagetypeAdapter(List<String> list) {
        super(list);
    }

    @Override
    public ImageTypeHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        // The page is inflated against the parent for its layout params but not attached; the
        // banner attaches it.
        return new ImageTypeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.banner_image_type, viewGroup, false));
    }

    @Override
    public void onBindView(ImageTypeHolder imageTypeHolder, String str, int position, int size) {
        imageTypeHolder.textView.setText(str);
    }
}
