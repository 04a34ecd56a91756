/*
 * Wraps one private SharedPreferences file, named by the caller, mainly to record when each kind
 * of ad was last shown. Each setter stores System.currentTimeMillis() under a fixed key, and the
 * matching getter reads that key, returning 0 if it was never written, so the getter and setter
 * for a kind must use the same key string. Each call looks the preferences up again through the
 * context rather than caching them.
 */
package com.zenreria.zdzq.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AdPrefs {

    private final Context context;
    private final String prefsName;

    public AdPrefs(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;

    }

    private SharedPreferences.Editor getEditor() {
        return getPrefs().edit();
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    public String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public long getBannerTime() {
        return getPrefs().getLong("banner", 0);
    }

    public long getFeedTime() {
        return getPrefs().getLong("feed", 0);
    }

    public long getSplanTime() {
        return getPrefs().getLong("splan", 0);
    }

    public long getVideoAdTime() {
        return getPrefs().getLong("VideoAd", 0);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public void putLong(String key, long time) {
        SharedPreferences.Editor editor = getEditor();
        editor.putLong(key, time);
        editor.apply();
    }

    public void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    public void setBannerTime() {
        putLong("banner", System.currentTimeMillis());
    }

    public void setFeedTime() {
        putLong("feed", System.currentTimeMillis());
    }

    public void setSplanTime() {
        putLong("splan", System.currentTimeMillis());
    }

    public void setVideoAdTime() {
        putLong("VideoAd", System.currentTimeMillis());
    }
}
