/*
 * Holds the single text view of a banner_image_type page, found once when the holder is built.
 */
package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hfopgayn.thfwmhw.ppgalsai.R;

public class ImageTypeHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public ImageTypeHolder(@NonNull View view) {
        super(view);
        this.textView = view.findViewById(R.id.tv1);
    }
}
