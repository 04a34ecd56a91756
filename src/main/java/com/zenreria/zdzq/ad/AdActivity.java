/*
 * Base of every screen, for its ads. The ad SDK is not part of this program, so its calls end in a
 * plain stand-in here: the interstitial reports closed at once, and banner and feed frames stay
 * empty. Each ad kind's time is still recorded through AdPrefs.
 */
package com.zenreria.zdzq.ad;

import android.view.ViewGroup;

import com.zenreria.zdzq.base.BaseActivity;
import com.zenreria.zdzq.util.AdPrefs;

public abstract class AdActivity extends BaseActivity {
    private final AdPrefs adPrefs = new AdPrefs(this, "ad");

    /**
     * Whether this screen shows ads.
     */
    protected boolean isAdEnabled() {
        return AdConfig.isAdOpen();
    }

    /**
     * Shows an interstitial; onAdClosed runs once it is closed, with or without an ad.
     */
    protected void showAd() {
        if (isAdEnabled()) {
            adPrefs.setVideoAdTime();
        }
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showBanner(ViewGroup container) {
        if (isAdEnabled()) {
            adPrefs.setBannerTime();
        }
    }

    protected void showBanners(ViewGroup container, ViewGroup container2) {
        showBanner(container);
        showBanner(container2);
    }

    protected void showFeedAd(ViewGroup container) {
        if (isAdEnabled()) {
            adPrefs.setFeedTime();
        }
    }

    protected void exit() {
        finish();
    }
}
