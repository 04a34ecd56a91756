/*
 * Lists filter choices, each with an icon and a title, and marks the row whose index equals
 * checkPosition as the chosen one.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.entity.FilterModel;

import java.util.List;

public class FilterAdapter extends BaseCheckPositionAdapter<FilterModel, BaseViewHolder> {
    public FilterAdapter(List<FilterModel> list) {
        super(R.layout.item_filter, list);
        // The first filter starts checked.
        this.checkPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FilterModel filterModel) {
        baseViewHolder.setImageResource(R.id.iv_item1, filterModel.getIcon());
        baseViewHolder.setText(R.id.tv_item, filterModel.getTitle());
        // The row index is looked up from the model itself, so the mark follows the model's place
        // in the list.
        baseViewHolder.setVisible(R.id.iv_item2, this.checkPosition == getItemPosition(filterModel));
    }
}
