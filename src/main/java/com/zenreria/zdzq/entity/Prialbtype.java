/*
 * LitePal-persisted row: an id, an image string and two titles.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Prialbtype extends LitePalSupport {
    public long id;
    public String img;
    public String title1;
    public String pTitle;
}
