/*
 * Checks the vertical video browser: one pager page per device video, and after paging only the
 * current page's VideoView is started, while the page left behind is paused.
 */
package com.zenreria.zdzq.activty;

import android.widget.VideoView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.view.VerticalViewPager;

import org.junit.Test;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DetailsShowActivityTest extends Screens {

    @Test
    public void pagesTheDeviceVideosPlayingTheCurrentOneAndKeepsThePosition() throws Exception {
        // Path and display-name pairs; two videos should give two pages.
        videos("/sdcard/Movies/a.mp4", "a.mp4", "/sdcard/Movies/b.mp4", "b.mp4");
        DetailsShowActivity screen = start(DetailsShowActivity.class);
        VerticalViewPager pager = screen.findViewById(R.id.vvp_show);
        // The adapter is set asynchronously, so the test waits for it before counting.
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        // Lets the page-change callbacks run before position and play states are read.
        idle();
        assertEquals(1, screen.getPosition());
        assertEquals(ShadowVideoView.START, state(pager, "/sdcard/Movies/b.mp4"));
        assertEquals(ShadowVideoView.PAUSE, state(pager, "/sdcard/Movies/a.mp4"));
    }

    /**
     * Casts every pager child to VideoView, so each page must be one. The -1 for a path no
     * attached child holds fails the equality checks instead of throwing.
     */
    private static int state(VerticalViewPager pager, String path) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            ShadowVideoView page = shadowOf((VideoView) pager.getChildAt(i));
            if (path.equals(page.getVideoPath())) return page.getCurrentVideoState();
        }
        return -1;
    }
}
