package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.MediaPicker;
import com.zenreria.pickmedialib.VideoItem;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MyvideoAdapter;
import com.zenreria.zdzq.util.PermissionDialog;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists local videos in a three-column grid. Tapping one records the choice and shows an
 * interstitial; playback starts later from onAdClosed.
 */
public final class MoreActivity extends AdActivity {
    public MyvideoAdapter videoAdapter;
    private HashMap viewCache;
    /**
     * -1 means nothing has been picked yet. The item click listener writes both fields together.
     */
    private int selectedPosition = -1;
    private int selectedKind = -1;

    /**
     * The progress is shown once the permission is granted and hidden only in the load callback,
     * after the list has been passed to the adapter; a refusal shows none.
     */
    private final void loadLocalVideos() {
        PermissionDialog.request(this.mActivity, "是否授权储存权限，用于展示本地视频", new PermissionDialog.PermissionCallback() {
            @Override
            public final void onGranted() {
                // Loading starts only after READ_MEDIA_VIDEO (before Android 13,
                // READ_EXTERNAL_STORAGE) is granted.
                showProgress("");
                MediaPicker.loadVideos(mActivity, new MediaPicker.VideoLoadCallback() {
                    @Override
                    public final void onVideosLoaded(ArrayList<VideoItem> arrayList) {
                        MoreActivity.this.getVideoAdapter().setList(arrayList);
                        hideProgress();
                    }
                });
            }
        }, "android.permission.READ_MEDIA_VIDEO");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout qMUITopBarLayout = (QMUITopBarLayout) findViewCached(R.id.topbar);
        qMUITopBarLayout.setTitle("本地视频");
        ((QMUITopBarLayout) findViewCached(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MoreActivity.this.finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rv1);
        recyclerView.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
        // Created before loadLocalVideos runs, so the load callback always finds an adapter.
        this.videoAdapter = new MyvideoAdapter();
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.rv1);
        MyvideoAdapter myvideoAdapter = this.videoAdapter;
        recyclerView2.setAdapter(myvideoAdapter);
        MyvideoAdapter myvideoAdapter2 = this.videoAdapter;
        myvideoAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Kind and position are stored before the ad is shown, because onAdClosed reads them
                // to choose the video.
                MoreActivity.this.setSelectedKind(0);
                MoreActivity.this.setSelectedPosition(position);
                // The player is started in onAdClosed from the stored selection.
                showAd();
            }
        });
        loadLocalVideos();
        showBanner((FrameLayout) findViewCached(R.id.fl_banner));
    }

    @Override
    protected void onAdClosed() {
        // After the base onAdClosed, the work is posted to the list view, so it runs later on the UI
        // thread rather than here.
        super.onAdClosed();
        ((RecyclerView) findViewCached(R.id.rv1)).post(new Runnable() {
            @Override
            public final void run() {
                // Kind 0 is set when a local video was picked from the list
                if (MoreActivity.this.getSelectedKind() == 0) {
                    // The position comes from the click listener. Title and path are both read
                    // from that same item.
                    Object item = MoreActivity.this.getVideoAdapter().getItem(MoreActivity.this.getSelectedPosition());
                    String title = ((VideoItem) item).getName();
                    Object item2 = MoreActivity.this.getVideoAdapter().getItem(MoreActivity.this.getSelectedPosition());
                    SimplePlayer.startPlayer(mActivity, title, ((VideoItem) item2).getPath());
                }
            }
        });
    }

    // Looks up a view by id, caching the result
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id with no view is looked up again on every call.
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final MyvideoAdapter getVideoAdapter() {
        return this.videoAdapter;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final int getSelectedKind() {
        return this.selectedKind;
    }

    public final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    public final void setSelectedKind(int i) {
        this.selectedKind = i;
    }
}
