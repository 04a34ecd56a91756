/*
 * Shows the device's videos in a vertical pager, one video per page. MediaPicker.loadVideos
 * delivers the list in a callback, which builds a ShowAdapter starting at position, attaches it to
 * the pager and keeps four pages beside the current one alive. Each page change writes the new
 * index back to position and to the adapter, keeping the two in step. Views are looked up through
 * findCachedView.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.pickmedialib.MediaPicker;
import com.zenreria.pickmedialib.VideoItem;
import com.zenreria.videowallpaper.VideoWallpaper;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.ShowAdapter;
import com.zenreria.zdzq.view.VerticalViewPager;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class DetailsShowActivity extends AdActivity {
    private ShowAdapter adapter;
    private int position;
    private HashMap viewCache;

    /**
     * Throws UninitializedPropertyAccessException while no adapter is set, for example if a page
     * is selected before the video list arrives.
     */
    public static final ShowAdapter getAdapter(DetailsShowActivity activity) {
        ShowAdapter showAdapter = activity.adapter;
        if (showAdapter != null) {
            return showAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public static final void setAdapter(DetailsShowActivity activity, ShowAdapter showAdapter) {
        activity.adapter = showAdapter;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        VideoWallpaper wallpaper = new VideoWallpaper();


        ((QMUIAlphaImageButton) findCachedView(R.id.btn_exit)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DetailsShowActivity.this.exit();
            }
        });
        // Jumps to the stored page without animation, and only for a non-zero index, since 0 is
        // the pager's default.
        if (this.position != 0) {
            ((VerticalViewPager) findCachedView(R.id.vvp_show)).setCurrentItem(this.position, false);
        }


        showBanner((FrameLayout) findCachedView(R.id.bannerView));
        MediaPicker.loadVideos(this.mContext, new MediaPicker.VideoLoadCallback() {
            @Override // com.zenreria.pickmedialib.MediaPicker.VideoLoadCallback
            public void onVideosLoaded(ArrayList<VideoItem> arrayList) {
                ShowAdapter showAdapter;
                DetailsShowActivity detailsShowActivity = DetailsShowActivity.this;
                // A null list leaves showAdapter null, and the check below then throws
                // NullPointerException instead of continuing without an adapter.
                if (arrayList != null) {
                    showAdapter = new ShowAdapter(arrayList, detailsShowActivity.getPosition());
                } else {
                    showAdapter = null;
                }
                Intrinsics.checkNotNull(showAdapter);
                DetailsShowActivity.setAdapter(detailsShowActivity, showAdapter);
                VerticalViewPager verticalViewPager = (VerticalViewPager) DetailsShowActivity.this.findCachedView(R.id.vvp_show);
                Intrinsics.checkNotNullExpressionValue(verticalViewPager, "vvp_show");
                verticalViewPager.setAdapter(DetailsShowActivity.getAdapter(DetailsShowActivity.this));
                VerticalViewPager verticalViewPager2 = (VerticalViewPager) DetailsShowActivity.this.findCachedView(R.id.vvp_show);
                Intrinsics.checkNotNullExpressionValue(verticalViewPager2, "vvp_show");
                // Four pages on each side of the current one are kept built, so short swipes reuse
                // pages.
                verticalViewPager2.setOffscreenPageLimit(4);
            }
        });
        ((VerticalViewPager) findCachedView(R.id.vvp_show)).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int i) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int i, float f, int i2) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int i) {
                DetailsShowActivity.this.setPosition(i);
                // The adapter is given the selected index as well; for example, swiping from page
                // 2 to 3 sets 3 in both places.
                DetailsShowActivity.getAdapter(DetailsShowActivity.this).setCurrentPosition(i);
            }
        });

    }

    /**
     * Memoises findViewById by id in viewCache. A lookup that returned null is stored as null,
     * which reads back as a miss, so that id is searched again on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int i) {
        this.position = i;
    }


    @Override
    protected void exit() {
        finish();

    }
}
