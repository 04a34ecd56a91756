package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.base.BaseActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

/**
 * Plays a video from a link typed by the user. The play button shows an interstitial, and onReady
 * starts the player with the field's text.
 */
public final class VedioShowActivity extends AdActivity {
    private HashMap viewCache;

    public static final void access$closeActivity(VedioShowActivity vedioShowActivity) {
        vedioShowActivity.closeActivity();
    }

    public static final BaseActivity access$getActivity(VedioShowActivity vedioShowActivity) {
        return vedioShowActivity.mActivity;
    }

    /**
     * Shows only the interstitial; the link itself is played from onReady.
     */
    public static final void access$playOnlineLink(VedioShowActivity vedioShowActivity) {
        vedioShowActivity.showInterstitialAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vedio;
    }

    @Override
    protected void initViews() {
        ((QMUIAlphaImageButton) findViewCached(com.zenreria.zdzq.R.id.P)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) VedioShowActivity.this.findViewCached(com.zenreria.zdzq.R.id.s);
                CharSequence text = editText.getText();
                // Missing or empty text stops here with a short toast, so no ad is shown for a
                // blank link.
                if (text == null || text.length() == 0) {
                    Toast makeText = Toast.makeText(VedioShowActivity.this, "链接地址不能为空", 0);
                    makeText.show();
                    return;
                }
                VedioShowActivity.access$playOnlineLink(VedioShowActivity.this);
            }
        });
        ((QMUIAlphaImageButton) findViewCached(com.zenreria.zdzq.R.id.O)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VedioShowActivity.access$closeActivity(VedioShowActivity.this);
            }
        });
        showFeedAd((FrameLayout) findViewCached(com.zenreria.zdzq.R.id.b));
    }

    @Override
    protected void onReady() {
        // Unlike MoreActivity, there is no selection flag. Every onReady plays whatever the link
        // field holds when the posted runnable runs.
        super.onReady();
        ((QMUIAlphaImageButton) findViewCached(com.zenreria.zdzq.R.id.O)).post(new Runnable() {
            @Override
            public final void run() {
                SimplePlayer.PlayerLauncher playerLauncher = SimplePlayer.launcher;
                BaseActivity activity = VedioShowActivity.access$getActivity(VedioShowActivity.this);
                EditText editText = (EditText) VedioShowActivity.this.findViewCached(com.zenreria.zdzq.R.id.s);
                // The player title is fixed; only the path comes from the field.
                playerLauncher.play(activity, "链接播放", editText.getText().toString());
            }
        });
    }

    // Looks up a view by id, caching the result
    public View findViewCached(int i) {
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
}
