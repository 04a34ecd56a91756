/*
 * Holds the image and title views of one banner_image_photo page. They are found once at creation,
 * so ImagePhotoAdapter binds each page without new lookups.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hfopgayn.thfwmhw.ppgalsai.R;

public class ImagePhotoHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public ImagePhotoHolder(@NonNull View view) {
        super(view);
        this.imageView = view.findViewById(R.id.iv1);
        this.titleView = view.findViewById(R.id.tv2);
    }
}
