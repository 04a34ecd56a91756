/*
 * Lists up to 50 Bizhi rows whose type2 equals the "TITLE" extra in a three-column grid, under a
 * top bar showing that title. Tapping a cell stores its position and state 0, then shows an ad.
 * onAdClosed, posted onto the grid's queue, then opens an image preview of that row's
 * smallpicture. clickedPosition and state are the only link between the tap and the ad-close
 * callback.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.MoreAdapter;
import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.entity.Bizhi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class MorBzActivity extends AdActivity {
    public static final MorBzActivityStarter Companion = new MorBzActivityStarter(null);
    public MoreAdapter adapter;
    /**
     * -1 until a cell is tapped; onAdClosed reads it to pick the row to preview.
     */
    private int clickedPosition = -1;
    private HashMap viewCache;
    /**
     * 0 marks a cell tap waiting for the ad to close; with the initial -1, onAdClosed does
     * nothing.
     */
    private int state = -1;

    public static final BaseActivity accessGetActivity(MorBzActivity activity) {
        return activity.mActivity;
    }



    public static final void accessShowAd(MorBzActivity activity) {
        activity.showAd();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MorBzActivity.this.finish();
            }
        });
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv1);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rv1");
        // Three cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
        this.adapter = new MoreAdapter();
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv1);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv1");
        recyclerView2.setAdapter(getAdapter());
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                MorBzActivity.this.setState(0);
                MorBzActivity.this.setClickedPosition(position);
                MorBzActivity.accessShowAd(MorBzActivity.this);
            }
        });
        String stringExtra = getIntent().getStringExtra("TITLE");
        ((QMUITopBarLayout) findCachedView(R.id.topbar)).setTitle(stringExtra);
        // offset(10) skips the first ten matching rows and limit(50) caps the rest, so 70 matches
        // show rows 11 through 60. The same title string is both the top bar text and the filter
        // value.
        getAdapter().setList(LitePal.where("type2 = ?", stringExtra).limit(50).offset(10).find(Bizhi.class));
        showBanner((FrameLayout) findCachedView(R.id.fl_banner));
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((RecyclerView) findCachedView(R.id.rv1)).post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                if (MorBzActivity.this.state == 0) {
                    ImagePreview imagePreview = ImagePreview.getInstance();
                    imagePreview.setContext(MorBzActivity.accessGetActivity(MorBzActivity.this));
                    // Previews the smallpicture field of the tapped row, found by clickedPosition
                    // in the adapter's current list.
                    imagePreview.setImage(((Bizhi) MorBzActivity.this.getAdapter().getItem(MorBzActivity.this.clickedPosition)).smallpicture);
                    imagePreview.H(true);
                    imagePreview.I(false);
                    imagePreview.start();
                }
            }
        });
    }

    /**
     * Caches findViewById results by id; a stored null reads back as a miss and is searched again.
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

    /**
     * Throws UninitializedPropertyAccessException if called before initView creates the adapter.
     */
    public final MoreAdapter getAdapter() {
        MoreAdapter moreAdapter = this.adapter;
        if (moreAdapter != null) {
            return moreAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("madapter");
        throw null;
    }

    public final int getClickedPosition() {
        return this.clickedPosition;
    }

    public final int getState() {
        return this.state;
    }

    public final void setClickedPosition(int i) {
        this.clickedPosition = i;
    }

    public final void setState(int i) {
        this.state = i;
    }







    public static final class MorBzActivityStarter {
        private MorBzActivityStarter() {
        }

        public MorBzActivityStarter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Passes the title as the "TITLE" extra, which becomes both the top bar text and the type2
         * filter. A null context starts nothing.
         */
        public final void startWithTitle(Context context, String title) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, MorBzActivity.class, new Pair[]{TuplesKt.to("TITLE", title)});
            }
        }
    }
}
