/*
 * Checks the copy-text list: type 0 shows every wenan row, another type shows a strict subset
 * sharing one mtype, and tapping a row copies its title and toasts.
 */
package com.zenreria.zdzq.activty;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.entity.wenan;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MoreWaActivityTest extends Screens {

    @Test
    public void typeZeroListsAllRowsAnotherTypeOnlyItsOwnAndATapCopiesThatRow() {
        MoreWaActivity all = start(MoreWaActivity.class, new Intent().putExtra("type", 0));
        assertEquals(LitePal.findAll(wenan.class).size(), all.getMadapter().getItemCount());

        // Bounded on both sides, so a filter that keeps everything or almost nothing fails.
        MoreWaActivity screen = start(MoreWaActivity.class, new Intent().putExtra("type", 2));
        assertTrue(screen.getMadapter().getItemCount() > 1);
        assertTrue(screen.getMadapter().getItemCount() < all.getMadapter().getItemCount());
        for (wenan row : screen.getMadapter().getData()) {
            assertEquals("宣传文案", row.mtype);
        }

        click(row(screen, R.id.rv1, 1));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip must hold the title of the tapped adapter item, position 1.
        assertEquals(screen.getMadapter().getItem(1).title, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("文本已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }
}
