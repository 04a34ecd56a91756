/*
 * Checks link playback. An empty link only toasts. A typed link starts SimplePlayer with a fixed
 * title and the link as path, and the player shows that title and starts playing the path.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.widget.EditText;
import android.widget.VideoView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class VedioShowActivityTest extends Screens {

    @Test
    public void refusesAnEmptyLinkAndPlaysATypedOneUnderItsTitle() {
        VedioShowActivity screen = start(VedioShowActivity.class);
        click(screen.findViewById(R.id.btn_play));
        assertEquals("链接地址不能为空", ShadowToast.getTextOfLatestToast());
        // A null next intent means the empty link caused no navigation.
        assertNull(shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.et_link)).setText("http://localhost/a.mp4");
        click(screen.findViewById(R.id.btn_play));
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        // The title is fixed, not taken from the link.
        assertEquals("链接播放", player.getStringExtra("title"));
        assertEquals("http://localhost/a.mp4", player.getStringExtra("path"));

        // The captured intent is replayed to start the player directly.
        SimplePlayer playing = start(SimplePlayer.class, player);
        assertEquals("链接播放", ((QMUITopBarLayout) playing.findViewById(R.id.topbar)).getTitleView().getText().toString());
        ShadowVideoView video = shadowOf((VideoView) playing.findViewById(R.id.video_view));
        assertEquals("http://localhost/a.mp4", video.getVideoPath());
        // START means playback began during setup, with no user tap.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
