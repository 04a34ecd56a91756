/*
 * Shared base for screens that process a video handed over in the Intent and then save the result.
 * checkVideoPath and checkVideoPaths fill videoPath or videoPaths from the Intent, and close the
 * screen when the input is bad. The bar's save button runs saveFile, which subclasses provide, and
 * only after the storage permission is granted. The callback from createProcessCallback ends the
 * flow on the UI thread. On success it stores the output in the gallery, opens the player and
 * finishes the screen. On failure it removes the output file and shows a tip.
 */
package com.zenreria.zdzq.activty.function;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.MediaPicker;
import com.zenreria.zdzq.activty.SimplePlayer;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.util.FileUtils;
import com.zenreria.zdzq.util.PermissionDialog;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import d.e_2;

import java.io.File;
import java.util.ArrayList;

public abstract class BaseFunActivity extends AdActivity {
    /**
     * Filled by checkVideoPath from the "videoPath" extra, and null until that runs.
     */
    protected String videoPath;
    /**
     * Filled by checkVideoPaths from the "videoPaths" extra; the paths in it are never checked on
     * disk.
     */
    protected ArrayList<String> videoPaths;

    /**
     * Called only from onGranted in requestSavePermission, so it runs after the storage grant and
     * never directly from the button.
     */
    protected abstract void saveFile();

    /**
     * The back button finishes the screen. The right text button, with id top_bar_right_text,
     * starts the save flow through requestSavePermission.
     */
    protected void setupTopBar(QMUITopBarLayout qMUITopBarLayout, String str) {
        qMUITopBarLayout.setTitle(str);
        qMUITopBarLayout.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseFunActivity.this.onCancelClick(view);
            }
        });
        qMUITopBarLayout.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseFunActivity.this.onSaveClick(view);
            }
        });
    }

    protected void setupAdLayouts(FrameLayout frameLayout, FrameLayout frameLayout2) {
        showBanners(frameLayout, frameLayout2);
    }

    /**
     * Returns true only when the extra is non-empty and names an existing file. On false it has
     * already shown a toast and called finish(), but finish() does not stop the caller, so the
     * caller must return at once.
     */
    protected boolean checkVideoPath() {
        this.videoPath = getIntent().getStringExtra("videoPath");
        if (!TextUtils.isEmpty(this.videoPath) && new File(this.videoPath).exists()) {
            return true;
        }
        Toast.makeText(this.mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
        finish();
        return false;
    }

    /**
     * Unlike checkVideoPath, this passes any non-null, non-empty list without looking for the
     * files.
     */
    protected boolean checkVideoPaths() {
        this.videoPaths = getIntent().getStringArrayListExtra("videoPaths");
        ArrayList<String> arrayList = this.videoPaths;
        if (arrayList != null && !arrayList.isEmpty()) {
            return true;
        }
        Toast.makeText(this.mContext, "视频有误或不存在！", Toast.LENGTH_SHORT).show();
        finish();
        return false;
    }

    /**
     * str is the output path. Both outcomes act on it, and both are moved to the UI thread with
     * runOnUiThread because they touch progress, tips and activities.
     */
    protected e_2 createProcessCallback(final String str) {
        return new e_2() {
            // The output is removed through MediaPicker, rescanned by path, and then deleted again
            // with FileUtils before the tip is shown.
            private void onProcessFailed(String path) {
                BaseFunActivity.this.hideProgress();
                MediaPicker.deleteFile(BaseFunActivity.this.mContext, path);
                MediaPicker.scanFile(BaseFunActivity.this.mContext, path);
                FileUtils.deleteFile(path);
                BaseFunActivity.this.showTip("处理失败，可能格式不支持或已处理过！");
            }

            private void onProcessSucceeded(String path) {
                BaseFunActivity.this.hideProgress();
                MediaPicker.saveToGallery(BaseFunActivity.this.mContext, path);
                // The title is the text after the last '/': "/sdcard/out/clip.mp4" gives
                // "clip.mp4". A path with no '/' gives -1 + 1 = 0, so the title is the whole
                // string.
                SimplePlayer.startPlayer(BaseFunActivity.this.mContext, path.substring(path.lastIndexOf("/") + 1), path);
                BaseFunActivity.this.showTip("保存成功~");
                BaseFunActivity.this.finish();
            }

            // Only logs the float it receives; no progress view is updated here.
            @Override
            public void b(final float f) {
                System.out.println("progress: " + f);
            }

            @Override
            public void onSuccess() {
                System.out.println("onSuccess: ");
                BaseFunActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        onProcessSucceeded(str);
                    }
                });
            }

            // Logs a failure and runs onProcessFailed on the UI thread with the same output path.
            @Override
            public void a() {
                System.out.println("onFailure: ");
                BaseFunActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        onProcessFailed(str);
                    }
                });
            }
        };
    }

    /**
     * The completion listener seeks to 0 and starts again, so the video loops until the view is
     * stopped.
     */
    protected void playVideo(VideoView videoView, String str) {
        videoView.setVideoPath(str);
        videoView.setOnCompletionListener(mediaPlayer -> {
            videoView.seekTo(0);
            videoView.start();
        });
        videoView.start();
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        requestSavePermission();
    }

    protected void requestSavePermission() {
        PermissionDialog.request(this, "是否授权存储权限，用于文件保存", new PermissionDialog.PermissionCallback() {
            @Override
            public final void onGranted() {
                BaseFunActivity.this.saveFile();
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE");
    }
}
