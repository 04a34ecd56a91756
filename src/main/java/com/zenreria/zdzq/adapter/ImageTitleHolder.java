/*
 * Caches the three views of a banner_image_title page: the image, a StrokeTextView title and a
 * plain text subtitle. All three are looked up once when the holder is created.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.view.StrokeTextView;

public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public StrokeTextView titleView;
    public TextView subtitleView;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
        this.titleView = view.findViewById(R.id.tv1);
        this.subtitleView = view.findViewById(R.id.tv2);
    }
}
