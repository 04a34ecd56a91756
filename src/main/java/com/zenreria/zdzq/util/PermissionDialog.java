package com.zenreria.zdzq.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import e.c.a.j0;

/**
 * Asks for permissions with a message first. The callback runs only once all of them are granted;
 * a refusal leaves the action undone.
 */
public class PermissionDialog {
    private static final int REQUEST_CODE = 0x5d;
    private static PermissionCallback pending;

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Calls back at once when every permission is already held. context must be the activity that
     * hands its permission results on to onRequestPermissionsResult, as BaseActivity does. Before
     * Android 13, where READ_MEDIA_IMAGES and READ_MEDIA_VIDEO don't exist, READ_EXTERNAL_STORAGE is
     * asked in their place.
     */
    public static void request(Context context, String message, PermissionCallback callback, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].startsWith("android.permission.READ_MEDIA_")) {
                    permissions[i] = Manifest.permission.READ_EXTERNAL_STORAGE;
                }
            }
        }
        boolean granted = true;
        for (String permission : permissions) {
            granted &= j0.f(context, permission);
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        Activity activity = (Activity) context;
        new QMUIDialog.MessageDialogBuilder(activity)
                .setMessage(message)
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction("确定", (dialog, index) -> {
                    dialog.dismiss();
                    pending = callback;
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                })
                .show();
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (grantResults.length > 0) {
            callback.onGranted();
        }
    }
}
