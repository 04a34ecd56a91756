package com.zenreria.zdzq.entity;

import android.util.Log;

import com.zenreria.pickmedialib.VideoItem;

import org.litepal.crud.LitePalSupport;

public class PrialbBean extends LitePalSupport {
    public long id;
    public String img;
    public String title;
    public String ptitle;

    /**
     * Saves one row holding the item's path and name, with str as ptitle. The boolean from save()
     * is only logged, so the caller never learns whether it failed.
     */
    public static void savebean(VideoItem localMediaEntity, String str) {

        PrialbBean performancePresenter = new PrialbBean();

        performancePresenter.img = localMediaEntity.getPath();
        performancePresenter.title = localMediaEntity.getName();
        performancePresenter.ptitle = str;
        Log.i("898989", "savebean: " + performancePresenter.save());

    }
}
