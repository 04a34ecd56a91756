/*
 * Checks the home screen's three banners and where each tap leads. Each target is found by its
 * visible text. The intent the activity would start is read back from the shadow, so nothing is
 * launched and one home instance serves every tap.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.widget.TextView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.youth.banner.Banner;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.entity.Prialbtype;
import com.zenreria.zdzq.util.MiscUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends Screens {

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each tap is paired with
     * exactly one read.
     */
    private static Intent opened(MainActivity home, String text) {
        click(find(home.getWindow().getDecorView(), text));
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void showsItsBannersAndOpensEachScreen() {
        Prialbtype album = album("旅行", "/sdcard/a.jpg");
        MainActivity home = start(MainActivity.class);

        // The tools and types banners have fixed counts, 6 and 8; the albums banner shows the
        // single album saved above.
        assertEquals(6, ((Banner<?, ?>) home.findViewById(R.id.banner_tools)).getRealCount());
        assertEquals(1, ((Banner<?, ?>) home.findViewById(R.id.banner_albums)).getRealCount());
        assertEquals(8, ((Banner<?, ?>) home.findViewById(R.id.banner_types)).getRealCount());
        // The bottom label must show the string resource chosen by MiscUtils.getBeianResId(), so
        // the test compares against that resource, not a literal.
        assertEquals(home.getString(MiscUtils.getBeianResId()), ((TextView) home.findViewById(R.id.tv_beian)).getText().toString());

        Intent intent = opened(home, "旅行");
        assertEquals(AlbumPrivateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("旅行", intent.getStringExtra("title"));
        // The album's id travels as a long extra named Position, not id.
        assertEquals(album.id, intent.getLongExtra("Position", 0));
        // Adding opens with no id extra; editing passes the stored album's id.
        assertFalse(opened(home, "添加相册").hasExtra("id"));
        assertEquals(album.id, opened(home, "编辑相册").getLongExtra("id", 0));
        intent = opened(home, "文案大全");
        assertEquals(MoreWaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("type", -1));
        intent = opened(home, "风景");
        assertEquals(MorBzActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("风景", intent.getStringExtra("TITLE"));
        intent = opened(home, "剧情");
        assertEquals(DtActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("剧情", intent.getStringExtra("typestr"));
        // The quiz category goes in typestr, with TYPE set to 0.
        assertEquals(0, intent.getIntExtra("TYPE", 1));
        assertEquals(MoreActivity.class.getName(), opened(home, "本地视频").getComponent().getClassName());
        assertEquals(VedioShowActivity.class.getName(), opened(home, "链接播放").getComponent().getClassName());
        assertEquals(DetailsShowActivity.class.getName(), opened(home, "视频浏览").getComponent().getClassName());
    }
}
