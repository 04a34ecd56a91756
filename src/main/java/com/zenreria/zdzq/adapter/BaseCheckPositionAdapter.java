/*
 * Base for BaseQuickAdapter lists that mark one row, holding that row's index for subclasses to
 * read and change while binding.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row, at checkPosition.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as checked until a subclass changes it.
     */
    protected int checkPosition;

    public BaseCheckPositionAdapter(int layoutResId, List<T> list) {
        super(layoutResId, list);
    }
}
