/*
 * Shows the preset colors as round swatches by tinting one image view per row with the color. A
 * second view marks the row at checkPosition.
 */
package com.zenreria.zdzq.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.util.PresetLists;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class GraffitiColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
    public GraffitiColorAdapter() {
        super(R.layout.item_graffiti_color, PresetLists.getColors());
        // Index 1 starts checked, the same starting choice as ColorAdapter.
        this.checkPosition = 1;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Integer num) {
        baseViewHolder.setVisible(R.id.riv_item1, getItemPosition(num) == this.checkPosition);
        ((QMUIRadiusImageView) baseViewHolder.getView(R.id.riv_item2)).setColorFilter(num.intValue());
    }
}
