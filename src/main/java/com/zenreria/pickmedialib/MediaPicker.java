/*
 * Wraps MediaStore access for the pick-media library: listing the device's videos as VideoItem
 * records, removing a path's row, asking the scanner to index a path, and copying a file into the
 * shared Movies collection. Every method is static and takes a Context only to reach its
 * ContentResolver or the scanner, so no state is kept between calls. loadVideos is the one
 * asynchronous call: it queries on a new thread and hands the list back through a main-thread
 * Handler, so callers may touch views in the callback.
 */
package com.zenreria.pickmedialib;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The device's media through the MediaStore.
 */
public class MediaPicker {

    /**
     * Receives the whole list in one call; the list is empty, not null, when the store has no
     * videos or the query gives no cursor.
     */
    public interface VideoLoadCallback {
        void onVideosLoaded(ArrayList<VideoItem> videos);
    }

    /**
     * Reads the device's videos, newest first, off the main thread; the callback runs on the main
     * thread.
     */
    public static void loadVideos(Context context, VideoLoadCallback callback) {
        ContentResolver resolver = context.getContentResolver();
        // Bound to the main looper whatever thread calls loadVideos, so the post below always
        // lands on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ArrayList<VideoItem> videos = new ArrayList<>();
            try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME},
                    null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // Index 0 is DATA, the file path, and 1 is DISPLAY_NAME, following the
                    // projection's order; changing the projection means changing these indexes.
                    videos.add(new VideoItem(cursor.getString(0), cursor.getString(1)));
                }
            }
            main.post(() -> callback.onVideosLoaded(videos));
        }).start();
    }

    /**
     * Removes the file's row from the media store; the file itself stays.
     */
    public static void deleteFile(Context context, String path) {
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }

    public static void scanFile(Context context, String path) {
        // With null MIME types and a null callback, the scanner infers the type and reports no
        // completion.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Copies the video into the shared Movies folder through the media store; a failed copy leaves
     * no row behind.
     */
    public static void saveToGallery(Context context, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, new File(path).getName());
        // RELATIVE_PATH exists only from Android 10 (API 29), as does android.os.FileUtils.copy
        // below.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // insert gives null when the store refuses the row; nothing is copied then.
        if (uri == null) {
            return;
        }
        try (InputStream in = new FileInputStream(path); OutputStream out = resolver.openOutputStream(uri)) {
            android.os.FileUtils.copy(in, out);
        } catch (IOException e) {
            resolver.delete(uri, null, null);
        }
    }
}
