/*
 * Holds the filter choices shown in three pickers, as three lists built lazily and cached in
 * static fields. Album entries use drawable ids that initFilter() later maps to a filter object,
 * so that drawable id is the link between the list shown to the user and the filter applied. Video
 * entries carry a b constant in type, from which both their icon and their title are derived.
 * Image and album entries leave type null. getVideoModel() reads a string resource through
 * App.getContext(), so it needs the application context to be available before its first call.
 */
package com.zenreria.zdzq.entity;

import android.annotation.SuppressLint;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.hw.photomovie.a.c;
import com.hw.photomovie.a.d_2;
import com.hw.photomovie.a.e_2;
import com.hw.photomovie.a.f_2;
import com.hw.photomovie.a.g_2;
import com.marvhong.videoeffect.i.a;
import com.marvhong.videoeffect.i.b;
import com.zenreria.zdzq.App;

import java.util.ArrayList;

public class FilterModel {

    private final int icon;
    private final String title;
    /**
     * Set only for entries from getVideoModel(); it stays null for image and album entries.
     */
    private b type;

    public FilterModel(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Each list is filled only on the first call that finds it empty. The shared list itself is
     * returned, so a caller that adds to or removes from it changes what later calls see, and
     * emptying it causes the next call to fill it again.
     */
    private static final ArrayList<FilterModel> imageModel = new ArrayList<>();
    private static final ArrayList<FilterModel> videoModel = new ArrayList<>();
    private static final ArrayList<FilterModel> albumModel = new ArrayList<>();

    /**
     * Every icon here is one of the drawable ids handled by initFilter(), and the first entry maps
     * to null there, meaning no filter.
     */
    public static ArrayList<FilterModel> getAlbumModel() {
        if (albumModel.isEmpty()) {
            albumModel.add(new FilterModel(R.drawable.filter_default, "原图"));
            albumModel.add(new FilterModel(R.drawable.filter_gray, "黑白"));
            albumModel.add(new FilterModel(R.drawable.filter_kuwahara, "水彩"));
            albumModel.add(new FilterModel(R.drawable.filter_snow, "雪花"));
            albumModel.add(new FilterModel(R.drawable.filter_cameo, "浮雕"));
            albumModel.add(new FilterModel(R.drawable.filter_1, "怀旧"));
            albumModel.add(new FilterModel(R.drawable.filter_2, "奶蓝"));
            albumModel.add(new FilterModel(R.drawable.filter_3, "加州"));
            albumModel.add(new FilterModel(R.drawable.filter_4, "旺角"));
            albumModel.add(new FilterModel(R.drawable.filter_5, "水雾"));
        }
        return albumModel;
    }

    /**
     * Returns the cached list; these entries have only an icon and a title, with no type and no
     * case in initFilter().
     */
    public static ArrayList<FilterModel> getImageModel() {

        ArrayList<FilterModel> list = FilterModel.imageModel;

        if (list.isEmpty()) {
            list.add(new FilterModel(R.mipmap.ic_filter_origina, "原图"));
            list.add(new FilterModel(R.mipmap.ic_filter01, "软化"));
            list.add(new FilterModel(R.mipmap.ic_filter02, "暗黑"));
            list.add(new FilterModel(R.mipmap.ic_filter03, "经典"));
            list.add(new FilterModel(R.mipmap.ic_filter04, "华丽"));
            list.add(new FilterModel(R.mipmap.ic_filter05, "复古"));
            list.add(new FilterModel(R.mipmap.ic_filter06, "黑白"));
            list.add(new FilterModel(R.mipmap.ic_filter07, "电影"));
            list.add(new FilterModel(R.mipmap.ic_filter08, "回忆"));
            list.add(new FilterModel(R.mipmap.ic_filter09, "优格"));
            list.add(new FilterModel(R.mipmap.ic_filter10, "流年"));
            list.add(new FilterModel(R.mipmap.ic_filter11, "发光"));
            list.add(new FilterModel(R.mipmap.ic_filter12, "马赛克"));
        }

        return list;
    }

    public static ArrayList<FilterModel> getVideoModel() {

        ArrayList<FilterModel> list = FilterModel.videoModel;

        if (list.isEmpty()) {
            // The array order sets the order shown in the picker; b.NONE comes first so the
            // unfiltered choice leads the list.
            b[] array = new b[]{
                    b.NONE,
                    b.INVERT,
                    b.SEPIA,
                    b.BLACKANDWHITE,
                    b.TEMPERATURE,//温度，暖色调
                    b.OVERLAY,
                    b.BARRELBLUR,
                    b.POSTERIZE,
                    b.CONTRAST,
                    b.GAMMA,
                    b.HUE,
                    b.CROSSPROCESS,
                    b.GRAYSCALE,
                    b.CGACOLORSPACE
            };
            for (b type : array) {
                // a.b(type) gives the icon resource id and a.a(type) gives a string resource id,
                // which is resolved to text here once and then cached.
                FilterModel model = new FilterModel(a.b(type), App.getContext().getString(a.a(type)));
                model.setType(type);
                FilterModel.videoModel.add(model);
            }
        }
        return FilterModel.videoModel;
    }


    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }


    public b getType() {
        return type;
    }

    public void setType(b type) {
        this.type = type;
    }

    /**
     * Resolves an album entry's icon id to a new filter instance; a new object is created on each
     * call, so callers do not share filter state.
     */
    @SuppressLint("NonConstantResourceId")
    public static d_2 initFilter(int id) {
        switch (id) {
            case R.drawable.filter_default:
                // filter_default deliberately yields null, the same as an unknown id, so callers
                // must treat null as meaning "apply no filter".
                return null;
            case R.drawable.filter_gray:
                return new c();
            case R.drawable.filter_1:
                // The five f_2 presets differ only in the f_2.b constant passed to the
                // constructor.
                return new f_2(f_2.b.A);// 怀旧
            case R.drawable.filter_2:
                return new f_2(f_2.b.B);// 奶蓝
            case R.drawable.filter_3:
                return new f_2(f_2.b.C);// 加州
            case R.drawable.filter_4:
                return new f_2(f_2.b.D);// 旺角
            case R.drawable.filter_5:
                return new f_2(f_2.b.E);// 水雾
            case R.drawable.filter_kuwahara:
                return new e_2();
            case R.drawable.filter_snow:
                return new g_2();
            case R.drawable.filter_cameo:
                return new com.hw.photomovie.a.b();
        }
        return null;
    }
}
