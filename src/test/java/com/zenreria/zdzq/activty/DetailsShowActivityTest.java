package com.zenreria.zdzq.activty;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.view.VerticalViewPager;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DetailsShowActivityTest extends Screens {

    @Test
    public void pagesTheDeviceVideosAndKeepsThePosition() throws Exception {
        videos("/sdcard/Movies/a.mp4", "a.mp4", "/sdcard/Movies/b.mp4", "b.mp4");
        DetailsShowActivity screen = start(DetailsShowActivity.class);
        VerticalViewPager pager = screen.findViewById(R.id.vvp_show);
        await(() -> pager.getAdapter() != null);
        assertEquals(2, pager.getAdapter().getCount());

        pager.setCurrentItem(1);
        idle();
        assertEquals(1, screen.getPosition());
    }
}
