package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.zenreria.zdzq.ad.AdActivity;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.HashMap;

/**
 * Plays a video from a link typed by the user. The play button shows an interstitial, and onAdClosed
 * starts the player with the field's text.
 */
public final class VedioShowActivity extends AdActivity {
    private HashMap viewCache;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vedio;
    }

    @Override
    protected void initView() {
        ((QMUIAlphaImageButton) findViewCached(R.id.btn_play)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EditText editText = (EditText) VedioShowActivity.this.findViewCached(R.id.et_link);
                CharSequence text = editText.getText();
                // Missing or empty text stops here with a short toast, so no ad is shown for a
                // blank link.
                if (text == null || text.length() == 0) {
                    Toast.makeText(VedioShowActivity.this, "链接地址不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Shows only the interstitial; the link itself is played from onAdClosed.
                showAd();
            }
        });
        ((QMUIAlphaImageButton) findViewCached(R.id.btn_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                exit();
            }
        });
        showFeedAd((FrameLayout) findViewCached(R.id.bannerView));
    }

    @Override
    protected void onAdClosed() {
        // Unlike MoreActivity, there is no selection flag. Every onAdClosed plays whatever the link
        // field holds when the posted runnable runs.
        super.onAdClosed();
        ((QMUIAlphaImageButton) findViewCached(R.id.btn_back)).post(new Runnable() {
            @Override
            public final void run() {
                EditText editText = (EditText) VedioShowActivity.this.findViewCached(R.id.et_link);
                // The player title is fixed; only the path comes from the field.
                SimplePlayer.startPlayer(mActivity, "链接播放", editText.getText().toString());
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
