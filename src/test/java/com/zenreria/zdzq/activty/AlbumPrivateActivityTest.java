/*
 * Drives the private album screen for one title. It lists only rows whose ptitle matches the title
 * extra, adds picked images in bulk, moves one image out, and deletes another. Counts are checked
 * in both the adapter and the PrialbBean table. Rows of a second album act as a control and must
 * never change.
 */
package com.zenreria.zdzq.activty;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.VideoItem;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.Screens;
import com.zenreria.zdzq.adapter.AlbumAdapter;
import com.zenreria.zdzq.entity.PrialbBean;

import org.junit.Test;
import org.litepal.LitePal;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AlbumPrivateActivityTest extends Screens {

    /**
     * Counts stored rows of one album by ptitle, whatever the screen shows.
     */
    private static int rows(String album) {
        return LitePal.where("ptitle = ?", album).find(PrialbBean.class).size();
    }

    @Test
    public void listsItsOwnImagesSavesPickedOnesMovesOutAndDeletes() throws Exception {
        grant(Manifest.permission.READ_MEDIA_IMAGES);
        File first = file("one.jpg");
        PrialbBean.savebean(new VideoItem(first.getPath(), "one.jpg"), "家");
        // Row of another album: the screen must not list it and no action may remove it.
        PrialbBean.savebean(new VideoItem(file("other.jpg").getPath(), "other.jpg"), "别的");
        AlbumPrivateActivity screen = start(AlbumPrivateActivity.class, new Intent().putExtra("title", "家"));
        // Loading is asynchronous, so the test waits until the list exists and holds exactly the
        // one matching row.
        await(() -> screen.findViewById(R.id.recycler_album) != null && rowCount(screen) == 1);

        click(screen.findViewById(R.id.top_bar_right_image));
        // Two Uris in one ClipData stand for a multi-select result; both must be added, 1 + 2 = 3
        // rows.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(file("two.jpg")));
        picked.addItem(new ClipData.Item(Uri.fromFile(file("three.jpg"))));
        Intent data = new Intent();
        data.setClipData(picked);
        pick(screen, data);
        await(() -> rowCount(screen) == 3);
        assertEquals(3, rows("家"));

        // A directory at the path the move writes to, inside App.getContext().getPrivateDir()
        // under the same file name, blocks the move and forces the failure branch.
        File moved = new File(App.getContext().getPrivateDir(), "one.jpg");
        assertTrue(moved.mkdir());
        row(screen, R.id.recycler_album, 0).performLongClick();
        idle();
        clickInDialog("移出私密相册");
        // On failure the source file and its row both stay, so the count is still 3.
        assertTrue(dialogShows("移出失败"));
        assertTrue(first.exists());
        assertEquals(3, rows("家"));
        // Removing the blocking directory lets the same action succeed next time.
        assertTrue(moved.delete());

        row(screen, R.id.recycler_album, 0).performLongClick();
        idle();
        clickInDialog("移出私密相册");
        // On success the file exists at the destination, the source is gone, and one row leaves
        // both the table and the adapter: 3 → 2.
        assertTrue(moved.isFile());
        assertFalse(first.exists());
        assertEquals(2, rows("家"));
        assertEquals(2, rowCount(screen));

        // The path is captured before the delete so the file can be checked afterwards; this
        // relies on screen row 0 and query row 0 being the same image.
        String second = LitePal.where("ptitle = ?", "家").find(PrialbBean.class).get(0).img;
        row(screen, R.id.recycler_album, 0).performLongClick();
        idle();
        clickInDialog("彻底删除图片");
        // Deleting asks for confirmation; the file and row go only after it is given.
        clickInDialog("确定");
        assertFalse(new File(second).exists());
        assertEquals(1, rows("家"));
        // The other album still has its single row.
        assertEquals(1, rows("别的"));
    }

    /**
     * Reads the adapter's backing list rather than the RecyclerView children, so rows that were
     * not laid out still count.
     */
    private static int rowCount(AlbumPrivateActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_album);
        return ((AlbumAdapter) list.getAdapter()).getData().size();
    }
}
