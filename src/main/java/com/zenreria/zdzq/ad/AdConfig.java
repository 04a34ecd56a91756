package com.zenreria.zdzq.ad;

public class AdConfig {

    /**
     * Whether this build shows ads; MiscUtils picks the filing text by it.
     */
    public static boolean isAdOpen() {
        return true;
    }
}
