/*
 * Supplies the six tiles of a feature menu, each pairing a mipmap drawable id with an English
 * heading and a Chinese label. getlist() returns a fresh list per call, so changes by one caller
 * are not seen by another.
 */
package com.zenreria.zdzq.entity;

import com.hfopgayn.thfwmhw.ppgalsai.R;

import java.util.ArrayList;

public class DataBean {
    /**
     * Boxed Integer holding an R.mipmap resource id, not pixel data.
     */
    public Integer img;
    public String title1;
    public String title2;

    public DataBean(Integer img, String title1, String title2) {
        this.img = img;
        this.title1 = title1;
        this.title2 = title2;
    }

    public static ArrayList<DataBean> getlist() {
        ArrayList<DataBean> dataBeans = new ArrayList<>();
        dataBeans.add(new DataBean(R.mipmap.tab1_ic1, "VIDEO CLIP", "视频剪辑"));
        dataBeans.add(new DataBean(R.mipmap.tab1_ic2, "VIDEO MIRRORING", "视频镜像"));
        dataBeans.add(new DataBean(R.mipmap.tab1_ic3, "VIDEO EFFECTS", "视频滤镜"));
        dataBeans.add(new DataBean(R.mipmap.tab1_ic4, "VIDEO GRAFFITI", "添加涂鸦"));
        dataBeans.add(new DataBean(R.mipmap.tab1_ic5, "VIDEO TEXT", "添加文字"));
        dataBeans.add(new DataBean(R.mipmap.tab1_ic6, "VIDEO INVERTED", "视频倒放"));
        return dataBeans;
    }
}
