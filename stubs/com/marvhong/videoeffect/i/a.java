/*
 * Stand-in for the video effect library's type resources (com.marvhong.videoeffect.i.a): a(type)
 * is the name's string resource, b(type) the icon's drawable; both live in stubs/res.
 */
package com.marvhong.videoeffect.i;

import com.marvhong.videoeffect.R;

public final class a {
    private static final int[] NAMES = {R.string.effect_none, R.string.effect_invert, R.string.effect_sepia,
            R.string.effect_blackandwhite, R.string.effect_temperature, R.string.effect_overlay,
            R.string.effect_barrelblur, R.string.effect_posterize, R.string.effect_contrast, R.string.effect_gamma,
            R.string.effect_hue, R.string.effect_crossprocess, R.string.effect_grayscale, R.string.effect_cgacolorspace};
    private static final int[] ICONS = {R.drawable.effect_none, R.drawable.effect_invert, R.drawable.effect_sepia,
            R.drawable.effect_blackandwhite, R.drawable.effect_temperature, R.drawable.effect_overlay,
            R.drawable.effect_barrelblur, R.drawable.effect_posterize, R.drawable.effect_contrast,
            R.drawable.effect_gamma, R.drawable.effect_hue, R.drawable.effect_crossprocess,
            R.drawable.effect_grayscale, R.drawable.effect_cgacolorspace};

    private a() {
    }

    public static int a(b type) {
        return NAMES[type.ordinal()];
    }

    public static int b(b type) {
        return ICONS[type.ordinal()];
    }
}
