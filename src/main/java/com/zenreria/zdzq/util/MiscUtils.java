/*
 * Small stateless helpers: a bounded random integer and a build-specific record-number string
 * resource.
 */
package com.zenreria.zdzq.util;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.ad.AdConfig;

import java.util.Random;

public class MiscUtils {

    /**
     * The result lies in [min, max): for min=1, max=4 it is 1, 2 or 3; max must exceed min, or
     * nextInt throws IllegalArgumentException.
     */
    public static int randomInt(int min, int max) {
        Random r = new Random();
        return r.nextInt(max - min) + min;
    }

    /**
     * Chooses which string resource to show according to the current ad switch, so the choice is
     * made again on every call.
     */
    public static int getBeianResId() {
        if (AdConfig.isAdOpen()) {
            return R.string.beianhao;
        } else {
            return R.string.beianhao1;
        }
    }
}
