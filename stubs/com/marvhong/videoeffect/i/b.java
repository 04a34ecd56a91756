/* Stand-in for the video effect library's effect types (com.marvhong.videoeffect.i.b); the renderer is not here. */
package com.marvhong.videoeffect.i;

public enum b {
    NONE, INVERT, SEPIA, BLACKANDWHITE, TEMPERATURE, OVERLAY, BARRELBLUR, POSTERIZE, CONTRAST, GAMMA, HUE,
    CROSSPROCESS, GRAYSCALE, CGACOLORSPACE
}
