/*
 * Checks PickerMediaContract under Robolectric: the intent built for image-only and for
 * image-and-video options, then the parsing of a three-item picker result capped at two, and that
 * a cancelled result is not a success.
 */
package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.zenreria.zdzq.Screens;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Extends Screens for its Robolectric runner.
 */
public class PickerMediaContractTest extends Screens {

    @Test
    public void asksForWhatTheOptionsSayAndReadsBackAtMostMaxCountFiles() {
        PickerMediaContract contract = new PickerMediaContract();
        PickerOptions images = new PickerOptions();
        images.setImageOnly();
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), images);
        assertEquals("image/*", intent.getType());
        // The default maxCount is 1, so multiple selection is off; the fallback of true shows that
        // the extra was set to false.
        assertFalse(intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));

        PickerOptions media = new PickerOptions();
        media.setMaxCount(2);
        // parseResult uses the maxCount stored by the latest createIntent, so this call sets the
        // cap to 2 for the parsing below.
        intent = contract.createIntent(RuntimeEnvironment.getApplication(), media);
        assertArrayEquals(new String[]{"image/*", "video/*"}, intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/a.jpg"));
        // This content link is expected to keep the link itself as its path.
        clip.addItem(new ClipData.Item(Uri.parse("content://media/external/images/media/7")));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/c.mp4")));
        Intent data = new Intent();
        data.setClipData(clip);
        List<VideoItem> items = contract.parseResult(Activity.RESULT_OK, data).getItems();
        // The cap of 2 ends the loop before the third item, c.mp4.
        assertEquals(2, items.size());
        // The file link gives its path from getPath and its name from its last path segment.
        assertEquals("/sdcard/DCIM/a.jpg", items.get(0).getPath());
        assertEquals("a.jpg", items.get(0).getName());
        assertEquals("content://media/external/images/media/7", items.get(1).getPath());

        // The same data with RESULT_CANCELED gives an empty list, so isSuccess is false.
        assertFalse(contract.parseResult(Activity.RESULT_CANCELED, data).isSuccess());
    }
}
