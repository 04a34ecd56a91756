package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the system picker and reads back the picked files, at most maxCount of them.
 */
public class PickerMediaContract extends ActivityResultContract<PickerOptions, PickerResult> {
    private Context context;
    private int maxCount;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerOptions options) {
        this.context = context.getApplicationContext();
        this.maxCount = options.getMaxCount();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE);
        if (options.isImageOnly()) {
            intent.setType("image/*");
        } else {
            intent.setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        List<VideoItem> items = new ArrayList<>();
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new PickerResult(items);
        }
        ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && items.size() < maxCount; i++) {
                items.add(read(clip.getItemAt(i).getUri()));
            }
        } else if (intent.getData() != null) {
            items.add(read(intent.getData()));
        }
        return new PickerResult(items);
    }

    /**
     * A file link gives its path; a content link its file path and name from the media store, or
     * itself where the store knows no path.
     */
    private VideoItem read(Uri uri) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.isNull(0) ? path : cursor.getString(0);
                name = cursor.isNull(1) ? name : cursor.getString(1);
            }
        } catch (RuntimeException e) {
            // a link the resolver cannot answer keeps its own path and name
        }
        return new VideoItem(path, name);
    }
}
