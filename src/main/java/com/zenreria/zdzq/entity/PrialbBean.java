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
     * Saves one row holding the item's path and name, with albumTitle as ptitle. The boolean from
     * save() is only logged, so the caller never learns whether it failed.
     */
    public static void savebean(VideoItem localMediaEntity, String albumTitle) {

        PrialbBean bean = new PrialbBean();

        bean.img = localMediaEntity.getPath();
        bean.title = localMediaEntity.getName();
        bean.ptitle = albumTitle;
        Log.i("898989", "savebean: " + bean.save());

    }
}
