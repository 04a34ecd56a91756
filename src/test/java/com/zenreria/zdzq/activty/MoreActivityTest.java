/*
 * Checks the device video list behind the READ_MEDIA_VIDEO permission. If it is already granted,
 * the list fills and a tap starts SimplePlayer with that video's title and path. If not, the
 * screen asks first, and the answer decides whether anything loads.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreActivityTest extends Screens {

    @Test
    public void listsTheDeviceVideosOnceAllowedAndPlaysTheTappedOne() throws Exception {
        grant(Manifest.permission.READ_MEDIA_VIDEO);
        videos("/sdcard/Movies/a.mp4", "a.mp4", "/sdcard/Movies/b.mp4", "b.mp4");
        MoreActivity screen = start(MoreActivity.class);
        // Loading is asynchronous, so the test waits for both rows.
        await(() -> screen.getVideoAdapter().getItemCount() == 2);

        click(row(screen, R.id.rv1, 1));
        // The player receives the tapped row's name as title and its path as path.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("b.mp4", player.getStringExtra("title"));
        assertEquals("/sdcard/Movies/b.mp4", player.getStringExtra("path"));
    }

    /** PermissionDialog asks first; only a granted answer runs the action or shows its progress. */
    @Test
    public void asksForThePermissionAndListsNothingWhenRefused() throws Exception {
        videos("/sdcard/Movies/a.mp4", "a.mp4");
        MoreActivity refused = start(MoreActivity.class);
        answer(refused, PackageManager.PERMISSION_DENIED);
        // The sleep and idle give any background load time to finish, so an empty list means
        // nothing was loaded, not that loading is still under way.
        Thread.sleep(100);
        idle();
        assertEquals(0, refused.getVideoAdapter().getItemCount());
        // After a refusal no dialog remains open, progress included.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        MoreActivity granted = start(MoreActivity.class);
        answer(granted, PackageManager.PERMISSION_GRANTED);
        await(() -> granted.getVideoAdapter().getItemCount() == 1);
    }

    /**
     * Confirms the explaining dialog, then feeds a result for the last request straight into the
     * activity, because Robolectric does not answer permission requests on its own. The request
     * must be for READ_MEDIA_VIDEO, and one result is given for it.
     */
    private static void answer(MoreActivity screen, int result) {
        clickInDialog("确定");
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_VIDEO, request.requestedPermissions[0]);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        idle();
    }
}
