/*
 * Provides preset lists for pickers. getColors() fills a shared static cache once with 24 opaque
 * ARGB colour ints and returns that same list afterwards. The two string lists are rebuilt on each
 * call, so only the colour list is shared between callers.
 */
package com.zenreria.zdzq.util;

import android.graphics.Color;

import java.util.ArrayList;

public class PresetLists {

    private static final ArrayList<Integer> colors = new ArrayList<>();

    /**
     * The cached list is returned directly, so a caller that changes it changes the palette for
     * every later caller; it is filled again only if it is found empty.
     */
    public static ArrayList<Integer> getColors() {
        ArrayList<Integer> list = PresetLists.colors;
        if (list.isEmpty()) {
            // The first two literals are opaque black and white; parseColor on a "#RRGGBB" string
            // sets alpha to 0xFF, so every entry is fully opaque.
            list.add(0XFF000000);list.add( 0XFFFFFFFF);list.add( Color.parseColor("#333333"));
            list.add(Color.parseColor("#666666"));list.add( Color.parseColor("#999999"));list.add( Color.parseColor("#DDAEA4"));
            list.add(Color.parseColor("#C67670"));list.add( Color.parseColor("#B5607D"));list.add( Color.parseColor("#B83B5D"));
            list.add(Color.parseColor("#D6447D"));list.add( Color.parseColor("#D64431"));list.add( Color.parseColor("#B7574C"));
            list.add(Color.parseColor("#7F3728"));list.add( Color.parseColor("#B66233"));list.add( Color.parseColor("#D59D65"));
            list.add(Color.parseColor("#F6E668"));list.add( Color.parseColor("#F4E4B4"));list.add( Color.parseColor("#74BD4E"));
            list.add(Color.parseColor("#7EC681"));list.add( Color.parseColor("#4B6B77"));list.add( Color.parseColor("#6CB0F1"));
            list.add(Color.parseColor("#2E51EC"));list.add( Color.parseColor("#0000EA"));list.add( Color.parseColor("#4E13EA"));
        }
        return list;
    }

    /**
     * Returns eight copywriting category titles in a new list.
     */
    public static ArrayList<String> getAdCopyTitles() {
        ArrayList<String> list = new ArrayList<>();
        list.add("文案大全");list.add("广告文案");list.add("宣传文案");list.add("公关文案");list.add("教育文案");
        list.add("新闻文案");list.add("商务文案");list.add("社会文案");
        return list;
    }

    /**
     * Returns four genre names in a new list, in display order.
     */
    public static ArrayList<String> getCategoryNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("经典");list.add("剧情");list.add("文艺");list.add("爱情");
        return list;
    }
}
