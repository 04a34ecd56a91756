package com.zenreria.zdzq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.R;
import com.zenreria.zdzq.view.StrokeTextView;

/**
 * Views for one title banner page.
 */
public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public StrokeTextView titleView;
    public TextView subtitleView;

    public ImageTitleHolder(@NonNull View view) {
        super(view);
        // This id is read from the ad SDK's R class, while tv1 and tv2 below come from the app's.
        this.imageView = (ImageView) view.findViewById(R.id.image);
        // tv1 in the layout must be a StrokeTextView, or this cast throws.
        this.titleView = (StrokeTextView) view.findViewById(com.hfopgayn.thfwmhw.ppgalsai.R.id.tv1);
        this.subtitleView = (TextView) view.findViewById(com.hfopgayn.thfwmhw.ppgalsai.R.id.tv2);
    }
}
