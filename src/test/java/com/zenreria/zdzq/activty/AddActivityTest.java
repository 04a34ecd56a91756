/*
 * Drives the album add/edit screen. Without an id it checks the picked image before the name and
 * only then stores one Prialbtype row. With an id extra it edits that row in place or deletes it.
 * Assertions read LitePal directly, so they check what was stored, not only what the screen shows.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.entity.Prialbtype;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddActivityTest extends Screens {

    @Test
    public void refusesEmptyImageThenEmptyNameAndSavesThePickedImageUnderItsName() throws Exception {
        // Granted before the screen starts, so no permission prompt sits between the image tap and
        // the pick result.
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        AddActivity screen = start(AddActivity.class);
        // With both fields empty only the image prompt shows, because the image check runs before
        // the name check.
        click(screen.findViewById(R.id.tvadd));
        assertTrue(dialogShows("请先添加图片"));

        click(screen.findViewById(R.id.img1));
        File image = file("a.jpg");
        // The result carries a file: Uri, yet the stored img must equal image.getPath(), the plain
        // path, not the Uri string.
        pick(screen, new Intent().setData(Uri.fromFile(image)));
        click(screen.findViewById(R.id.tvadd));
        assertTrue(dialogShows("请先输入名称"));

        ((EditText) screen.findViewById(R.id.add_name)).setText("旅行");
        click(screen.findViewById(R.id.tvadd));
        List<Prialbtype> albums = LitePal.findAll(Prialbtype.class);
        assertEquals(1, albums.size());
        assertEquals("旅行", albums.get(0).title1);
        assertEquals(image.getPath(), albums.get(0).img);
        // A successful save finishes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withAnIdLoadsUpdatesAndDeletesThatAlbum() {
        Prialbtype album = album("旅行", "/sdcard/a.jpg");
        // The id extra switches the screen to edit mode and pre-fills the name field from the
        // stored row.
        Intent edit = new Intent().putExtra("id", album.id);
        AddActivity screen = start(AddActivity.class, edit);
        EditText name = screen.findViewById(R.id.add_name);
        assertEquals("旅行", name.getText().toString());

        name.setText("海边");
        // Saving in edit mode rewrites the same row: the count stays 1, and img keeps its old path
        // because no new image was picked.
        click(screen.findViewById(R.id.tvadd));
        assertEquals(1, LitePal.findAll(Prialbtype.class).size());
        assertEquals("海边", LitePal.find(Prialbtype.class, album.id).title1);
        assertEquals("/sdcard/a.jpg", LitePal.find(Prialbtype.class, album.id).img);

        // A second screen on the same id, so deleting is tested apart from the edit above.
        screen = start(AddActivity.class, edit);
        // The top bar's right button deletes the row; LitePal.find then returns null and a toast
        // confirms.
        click(screen.findViewById(R.id.topbar_right_btn));
        assertNull(LitePal.find(Prialbtype.class, album.id));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}
