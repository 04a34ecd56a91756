package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A piece of copywriting; mtype is one of PresetLists.getAdCopyTitles().
 */
public class wenan extends LitePalSupport {
    public String title;
    public String mtype;
}
