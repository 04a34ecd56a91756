/*
 * Tests behaviour shared by editing screens through a minimal subclass. It covers checks on the
 * videoPath and videoPaths extras, saving gated on the write-storage permission, and the callbacks
 * that follow processing. The subclass only records that saveFile ran, so each test sees the base
 * class's decision, not a real save.
 */
package com.zenreria.zdzq.activty.function;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.activty.SimplePlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseFunActivityTest extends Screens {

    /** An editing screen, as the editing screens of the larger program are: no such screen is in this part. */
    public static class Edit extends BaseFunActivity {
        /**
         * Set by saveFile, so a test can tell whether the base class let a save through.
         */
        boolean saved;

        @Override
        protected int getLayoutResId() {
            // The player layout supplies R.id.topbar; after setupTopBar the tests expect
            // top_bar_right_text there as the save button.
            return R.layout.activity_player;
        }

        @Override
        protected void initView() {
            setupTopBar(findViewById(R.id.topbar), "剪辑");
        }

        @Override
        protected void saveFile() {
            saved = true;
        }
    }

    @Test
    public void acceptsAnExistingVideoOrAListAndClosesOtherwise() throws Exception {
        // A path to an existing file passes; a missing one fails, toasts and finishes the screen.
        assertTrue(start(Edit.class, new Intent().putExtra("videoPath", file("in.mp4").getPath())).checkVideoPath());
        Edit missing = start(Edit.class, new Intent().putExtra("videoPath", "/sdcard/none.mp4"));
        assertFalse(missing.checkVideoPath());
        assertTrue(missing.isFinishing());
        assertEquals("视频有误或不存在！", ShadowToast.getTextOfLatestToast());

        ArrayList<String> paths = new ArrayList<>(Collections.singletonList("/sdcard/a.mp4"));
        // This path is never created here, so the list check passes on a non-empty list alone.
        assertTrue(start(Edit.class, new Intent().putStringArrayListExtra("videoPaths", paths)).checkVideoPaths());
        Edit none = start(Edit.class);
        // With no extra at all the check fails and the screen finishes.
        assertFalse(none.checkVideoPaths());
        assertTrue(none.isFinishing());
    }

    @Test
    public void savesOnlyWithTheStoragePermission() {
        Edit screen = start(Edit.class);
        // Without the permission saveFile does not run and a dialog asks for it.
        click(screen.findViewById(R.id.top_bar_right_text));
        assertFalse(screen.saved);
        assertTrue(dialogShows("是否授权存储权限，用于文件保存"));

        // Once granted, the same tap reaches saveFile.
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(screen.findViewById(R.id.top_bar_right_text));
        assertTrue(screen.saved);
    }

    @Test
    public void aProcessedVideoGoesToTheGalleryAndPlaysAFailedOneIsRemoved() throws Exception {
        // Prepares the media provider so the insert after success can be read back through
        // Media.inserted.
        videos();
        File output = file("out.mp4");
        Edit screen = start(Edit.class);
        // On success the output is inserted into the media store under its file name, the player
        // opens on it, and the screen finishes.
        screen.createProcessCallback(output.getPath()).onSuccess();
        idle();
        assertEquals("out.mp4", Media.inserted.getAsString(MediaStore.Video.Media.DISPLAY_NAME));
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), player.getComponent().getClassName());
        assertEquals("out.mp4", player.getStringExtra("title"));
        assertEquals(output.getPath(), player.getStringExtra("path"));
        assertTrue(screen.isFinishing());

        Edit failed = start(Edit.class);
        // The failure callback deletes the output file and toasts, but leaves the screen open.
        failed.createProcessCallback(output.getPath()).a();
        idle();
        assertFalse(output.exists());
        assertEquals("处理失败，可能格式不支持或已处理过！", ShadowToast.getTextOfLatestToast());
        assertFalse(failed.isFinishing());
    }
}
