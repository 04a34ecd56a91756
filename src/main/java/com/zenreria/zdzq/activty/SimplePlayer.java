/*
 * Plays one video: startPlayer packs the title and path into the intent, and initView, which
 * BaseActivity runs once the layout is set, reads both back to fill the top bar and the VideoView.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.MediaController;
import android.widget.VideoView;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.zenreria.zdzq.ad.AdActivity;

/**
 * Plays a video file or link under its title.
 */
public class SimplePlayer extends AdActivity {

    /**
     * path may be a file path or a link; VideoView.setVideoPath takes either.
     */
    public static void startPlayer(Context context, String title, String path) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.video_view);
        // The MediaController gives play, pause and seek controls over the view.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        // start may come before the source is prepared; playback begins once it is ready.
        videoView.start();
    }
}
