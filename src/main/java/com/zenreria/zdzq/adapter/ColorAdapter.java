/*
 * Binds the preset colors from PresetLists as swatch backgrounds and shows a check mark only on
 * the row at checkPosition.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.util.PresetLists;

public class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color, PresetLists.getColors());
        // Index 1 starts checked, so the second preset color is marked before any tap.
        this.checkPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer num) {
        baseViewHolder.setBackgroundColor(R.id.qiv2_item2, num.intValue());
        baseViewHolder.setVisible(R.id.qiv2_item1, this.getItemPosition(num) == this.checkPosition);
    }
}
