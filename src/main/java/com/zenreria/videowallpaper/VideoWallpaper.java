package com.zenreria.videowallpaper;

/**
 * The video wallpaper module's entry; DetailsShowActivity only creates it.
 */
public class VideoWallpaper {
}
