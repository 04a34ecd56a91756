package com.zenreria.pickmedialib;

/**
 * A picked or found media file: its path, or its content link where no path is known, and its name.
 */
public class VideoItem {
    private final String path;
    private final String name;

    public VideoItem(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }
}
