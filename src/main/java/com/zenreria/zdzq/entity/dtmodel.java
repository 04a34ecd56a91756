package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A quiz question: its picture and text, two or three options (optionc may be empty), and the
 * answer, the right option's number from 1, as text. typename is one of
 * PresetLists.getCategoryNames().
 */
public class dtmodel extends LitePalSupport {
    public String question;
    public String quest;
    public String optiona;
    public String optionb;
    public String optionc;
    public String answer;
    public String typename;
    public int type;
}
