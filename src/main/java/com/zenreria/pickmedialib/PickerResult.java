package com.zenreria.pickmedialib;

import java.util.List;

public class PickerResult {
    private final List<VideoItem> items;

    public PickerResult(List<VideoItem> items) {
        this.items = items;
    }

    /**
     * False when the picker was cancelled or nothing was picked.
     */
    public boolean isSuccess() {
        return !items.isEmpty();
    }

    public List<VideoItem> getItems() {
        return items;
    }
}
