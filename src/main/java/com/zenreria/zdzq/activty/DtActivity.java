/*
 * Quiz screen that shows one dtmodel question at a time: an image, a text and two or three answer
 * choices in a list. The intent picks the question set: TYPE 0 selects rows by typename from the
 * "typestr" extra, and TYPE 1 selects rows whose type equals the "POS" extra. currentIndex is the
 * shared cursor; the previous and next buttons move it within bounds and call loadQuestion, which
 * re-queries the set and redraws the current question. Tapping a choice compares its position with
 * the row's 1-based answer and shows a success or error tip.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.DtAdapter;
import com.zenreria.zdzq.entity.dtmodel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

public final class DtActivity extends AdActivity {
    /**
     * Entry points that pack the extras loadQuestion reads.
     */
    public static final DtActivityStarter Companion = new DtActivityStarter(null);
    private DtAdapter adapter = new DtAdapter();
    /**
     * Index into models of the question on screen; it is kept between loads, while models and list
     * are rebuilt on every load.
     */
    private int currentIndex;
    /**
     * Choice texts of the current question in order a, b, then c when present, so list positions
     * equal the answer number minus one.
     */
    public ArrayList<String> list;
    /**
     * Starts empty and stays empty until loadQuestion assigns a query result.
     */
    private List<? extends dtmodel> models = new ArrayList();
    private String typeStr = "";
    private HashMap viewCache;

    public static final int accessGetCurrentIndex(DtActivity activity) {
        return activity.currentIndex;
    }

    public static final void accessLoadQuestion(DtActivity activity) {
        activity.loadQuestion();
    }

    public static final void accessSetCurrentIndex(DtActivity activity, int i) {
        activity.currentIndex = i;
    }

    public static final void accessShowSuccessTip(DtActivity activity, View view, String str) {
        activity.showSuccessTip(view, str);
    }

    public static final void accessShowTip(DtActivity activity, View view, String str) {
        activity.showTip(view, str);
    }

    /**
     * Re-runs the database query on every call, then fills the image, the question text and the
     * choice list for currentIndex.
     */
    private final void loadQuestion() {
        // String.valueOf turns a missing extra into the text "null", so typeStr is never null.
        this.typeStr = String.valueOf(getIntent().getStringExtra("typestr"));

        // Any TYPE other than 0 or 1 skips both queries and keeps the previous models.
        int type = getIntent().getIntExtra("TYPE", 1);
        int position = getIntent().getIntExtra("POS", 1);
        if (type == 0) {
            List<dtmodel> find = LitePal.where("typename = ?", this.typeStr).find(dtmodel.class);
            Intrinsics.checkNotNullExpressionValue(find, "LitePal.where(\"typename …find(dtmodel::class.java)");
            this.models = find;
        } else if (type == 1) {
            List<dtmodel> find2 = LitePal.where("type = ?", String.valueOf(position)).find(dtmodel.class);
            Intrinsics.checkNotNullExpressionValue(find2, "LitePal.where(\"type = ?\"…find(dtmodel::class.java)");
            this.models = find2;
        }


        this.list = new ArrayList<>();
        // A type with no rows has no question to show, so the screen closes.
        if (this.models.isEmpty()) {
            finish();
            return;
        }
        Glide.with(this.mActivity)
                .load(this.models.get(this.currentIndex).question)
                .into((ImageView) findCachedView(R.id.iv_question));
        ((TextView) findCachedView(R.id.tv_question)).setText(this.models.get(this.currentIndex).quest);

        ArrayList<String> arrayList = this.list;
        if (arrayList != null) {
            arrayList.add(this.models.get(this.currentIndex).optiona);
            ArrayList<String> arrayList2 = this.list;
            if (arrayList2 != null) {
                arrayList2.add(this.models.get(this.currentIndex).optionb);

                // Choice c is optional: a="x", b="y", c="" gives the list ["x","y"].
                CharSequence optionc = this.models.get(this.currentIndex).optionc;
                Intrinsics.checkNotNullExpressionValue(optionc, "models.get(num).optionc");
                if (optionc.length() > 0) {
                    ArrayList<String> arrayList3 = this.list;
                    if (arrayList3 != null) {
                        arrayList3.add(this.models.get(this.currentIndex).optionc);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                }
                // Replacing the adapter's list redraws the choices for the new question.
                this.adapter.setList(this.list);

                // The hint button is hidden again on each load.
                findCachedView(R.id.hint).setVisibility(View.GONE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("list");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("list");
        throw null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dt;
    }

    @Override
    protected void initView() {
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DtActivity.this.finish();
            }
        });
        getIntent().getIntExtra("POS", 0);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.list2);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "list2");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mActivity));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.list2);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "list2");
        // Choice rows are numbered from position 0, in the order loadQuestion adds them.
        recyclerView2.setAdapter(this.adapter);
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_prev)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // At index 0 only a tip is shown and nothing reloads.
                if (DtActivity.accessGetCurrentIndex(DtActivity.this) == 0) {
                    DtActivity dtActivity = DtActivity.this;
                    DtActivity.accessShowTip(dtActivity, (RecyclerView) dtActivity.findCachedView(R.id.list2), "已经是第一个了");
                    return;
                }
                DtActivity.accessSetCurrentIndex(DtActivity.this, DtActivity.accessGetCurrentIndex(DtActivity.this) - 1);
                DtActivity.accessLoadQuestion(DtActivity.this);
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.btn_next)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The last index is models.size() - 1, and there the tip replaces moving on; with
                // 5 questions, index 4 is the end.
                if (DtActivity.accessGetCurrentIndex(DtActivity.this) == DtActivity.this.getModels().size() - 1) {
                    DtActivity dtActivity = DtActivity.this;
                    DtActivity.accessShowTip(dtActivity, (RecyclerView) dtActivity.findCachedView(R.id.list2), "已经是最后一个了");
                    return;
                }
                DtActivity.accessSetCurrentIndex(DtActivity.this, DtActivity.accessGetCurrentIndex(DtActivity.this) + 1);
                DtActivity.accessLoadQuestion(DtActivity.this);
            }
        });
        ((QMUIAlphaImageButton) findCachedView(R.id.hint)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                DtActivity dtActivity = DtActivity.this;
                // Shows the choice text at the position equal to currentIndex.
                DtActivity.accessShowTip(dtActivity, (RecyclerView) dtActivity.findCachedView(R.id.list2), DtActivity.this.getList().get(DtActivity.accessGetCurrentIndex(DtActivity.this)));
            }
        });
        this.adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                String answer = DtActivity.this.getModels().get(DtActivity.accessGetCurrentIndex(DtActivity.this)).answer;
                Intrinsics.checkNotNullExpressionValue(answer, "models.get(num).answer");
                DtActivity dtActivity = DtActivity.this;
                // answer is stored 1-based while adapter positions start at 0, so answer "2"
                // matches position 1, the second choice. A non-numeric answer makes parseInt throw
                // NumberFormatException.
                if (Integer.parseInt(answer) - 1 == position) {
                    DtActivity.accessShowSuccessTip(dtActivity, (RecyclerView) dtActivity.findCachedView(R.id.list2), "恭喜您答对了");
                } else {
                    DtActivity.accessShowTip(dtActivity, (RecyclerView) dtActivity.findCachedView(R.id.list2), "您答错了");
                }
            }
        });
        // Both banner containers are set up before the first question loads.
        showBanners((FrameLayout) findCachedView(R.id.bannerView), (ViewGroup) findViewById(R.id.bannerView2));


        // The first load runs after all listeners are in place, so the buttons act on a filled
        // screen.
        loadQuestion();
    }

    /**
     * Same id-to-view cache as the other screens: a null result is stored but reads back as a
     * miss, so it is looked up again.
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
     * Throws UninitializedPropertyAccessException until loadQuestion has built the list.
     */
    public final ArrayList<String> getList() {
        ArrayList<String> arrayList = this.list;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("list");
        throw null;
    }

    public final List<dtmodel> getModels() {
        return (List<dtmodel>) this.models;
    }

    public static final class DtActivityStarter {
        private DtActivityStarter() {
        }

        public DtActivityStarter(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Puts "typestr" and TYPE; with TYPE 0 the screen filters by that type name. A null
         * context starts nothing.
         */
        public final void startWithTypeName(Context context, int type, String typeStr2) {
            Intrinsics.checkNotNullParameter(typeStr2, "typestr");
            if (context != null) {
                AnkoInternals.internalStartActivity(context, DtActivity.class, new Pair[]{TuplesKt.to("typestr", typeStr2), TuplesKt.to("TYPE", Integer.valueOf(type))});
            }
        }

        /**
         * Puts "POS" and TYPE; with TYPE 1 the screen filters rows whose type equals position. A
         * null context starts nothing.
         */
        public final void startWithPosition(Context context, int type, int position) {
            if (context != null) {
                AnkoInternals.internalStartActivity(context, DtActivity.class, new Pair[]{TuplesKt.to("POS", Integer.valueOf(position)), TuplesKt.to("TYPE", Integer.valueOf(type))});
            }
        }
    }
}
