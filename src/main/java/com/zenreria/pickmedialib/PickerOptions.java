package com.zenreria.pickmedialib;

/**
 * What the picker offers: images, or images and videos (the default); up to maxCount of them.
 */
public class PickerOptions {
    private boolean imageOnly;
    private int maxCount = 1;

    public void setImageOnly() {
        imageOnly = true;
    }

    public boolean isImageOnly() {
        return imageOnly;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
