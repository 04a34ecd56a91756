/*
 * Checks the wallpaper list for one type2 category and the preview that opens when a row is
 * tapped.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.view.ViewGroup;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.entity.Bizhi;
import com.zenreria.zdzq.util.AdPrefs;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MorBzActivityTest extends Screens {

    @Test
    public void showsTheTypesRowsFromTheEleventhAndPreviewsTheTappedOneAfterTheAd() {
        MorBzActivity screen = start(MorBzActivity.class, new Intent().putExtra("TITLE", "动漫"));
        List<Bizhi> all = LitePal.where("type2 = ?", "动漫").find(Bizhi.class);
        List<Bizhi> shown = screen.getAdapter().getData();
        // The screen skips the first ten stored rows of the category: with N rows it shows N − 10,
        // and shown row i is stored row i + 10, in query order.
        assertEquals(all.size() - 10, shown.size());
        for (int i = 0; i < shown.size(); i++) {
            assertEquals(all.get(i + 10).smallpicture, shown.get(i).smallpicture);
        }

        click(row(screen, R.id.rv1, 1));
        // A tap stores a positive video-ad time in the "ad" prefs before the preview opens.
        assertTrue(new AdPrefs(screen, "ad").getVideoAdTime() > 0);
        assertTrue(dialog().isShowing());
        ViewGroup preview = dialog().findViewById(android.R.id.content);
        // The preview's content view carries the image path as its content description, so the
        // opened image can be matched to the tapped row's smallpicture.
        assertEquals(shown.get(1).smallpicture, preview.getChildAt(0).getContentDescription());
    }
}
