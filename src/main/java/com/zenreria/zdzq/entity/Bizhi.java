package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wallpaper: its picture, and type2, the title of its Bizhitype.
 */
public class Bizhi extends LitePalSupport {
    public String smallpicture;
    public String type2;
}
