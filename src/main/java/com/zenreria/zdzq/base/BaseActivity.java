/*
 * Template for every screen: onCreate sets the layout from getLayoutResId, binds ButterKnife views
 * and then runs initView, and each onResume runs onPageResume. It also forwards permission results
 * to PermissionDialog and offers a toast, timed tip dialogs and a single progress dialog.
 */
package com.zenreria.zdzq.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenreria.zdzq.util.PermissionDialog;

/**
 * Sets the screen's layout, binds its views, then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected BaseActivity mActivity;
    /**
     * At most one progress dialog at a time; showProgress closes the previous one first.
     */
    private QMUITipDialog progressDialog;

    protected abstract int getLayoutResId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        setContentView(getLayoutResId());
        // Binding comes after setContentView, since the views must exist, and before initView, so
        // subclasses can use bound fields there.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first show, right after onCreate's initView, so data read here is fresh
        // each time the screen returns.
        onPageResume();
    }

    protected void onPageResume() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionDialog learns of the result only through this call, so without it its callback
        // never runs.
        PermissionDialog.onRequestPermissionsResult(requestCode, grantResults);
    }

    public void showTip(View view, String text) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_INFO, text);
    }

    public void showSuccessTip(View view, String text) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text);
    }

    public void showTip(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * A tip that closes itself after a moment; the view times it.
     */
    private void showTipDialog(View view, int iconType, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(text).create();
        dialog.show();
        // The dialog is dismissed 1500 ms later through the view's message queue.
        view.postDelayed(dialog::dismiss, 1500);
    }

    public void showProgress(String text) {
        // Dismissing first stops repeated calls from stacking dialogs that hideProgress could no
        // longer reach.
        hideProgress();
        progressDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
