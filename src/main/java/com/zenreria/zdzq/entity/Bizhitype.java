/*
 * Supplies a fixed set of six wallpaper categories, each pairing a display title with a remote
 * preview image URL. gettype() builds a new list on every call, so a caller can reorder or edit it
 * without affecting other callers.
 */
package com.zenreria.zdzq.entity;

import java.util.ArrayList;

public class Bizhitype {
    public String title;
    public String img;

    public Bizhitype(String title, String img) {
        this.title = title;
        this.img = img;
    }

    /**
     * Entries keep insertion order; the first and fifth share a title, so a caller must tell
     * entries apart by position, not by title.
     */
    public static ArrayList<Bizhitype> gettype() {
        ArrayList<Bizhitype> s = new ArrayList<>();
        s.add(new Bizhitype("游戏", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/7f2ddd73c44f944445163d0d98ec68c3_preview.jpg"));
        s.add(new Bizhitype("风景", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/preview_jpg/118d0163ecc5172abf1d21c10f35e7c4.jpg"));
        s.add(new Bizhitype("动漫", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/846684a090a7c9c2f6cde3558658d5ba_preview.jpg"));
        s.add(new Bizhitype("动物", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/99cbb340a9d9d96124c665003dd43c35_preview.jpg"));
        s.add(new Bizhitype("游戏", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/24949ae8cc86c598c6f6465f38a4af37_preview.jpg"));
        s.add(new Bizhitype("小清新", "https://img-baofun.zhhainiao.com/pcwallpaper_ugc_mobile/live/087cb15cdb7e958b31e362bd14bf905e_preview.jpg"));

        return s;
    }
}
