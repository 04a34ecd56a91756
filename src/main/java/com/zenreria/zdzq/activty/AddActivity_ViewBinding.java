/*
 * Finds AddActivity's views in the inflated layout, stores them in its fields, and routes clicks
 * on img1 and tvadd to AddActivity.onClick through debouncing listeners. unbind reverses this: it
 * nulls the fields, detaches both listeners, and may be called only once.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hfopgayn.thfwmhw.ppgalsai.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AddActivity_ViewBinding implements Unbinder {
  private AddActivity target;

  private View viewImg1;

  private View viewTvadd;

  @UiThread
  public AddActivity_ViewBinding(final AddActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw when the id is missing from the layout, naming the field
    // in the message.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", QMUIRadiusImageView2.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    viewImg1 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.addName = Utils.findRequiredViewAsType(source, R.id.add_name, "field 'addName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvadd, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.tvadd, "field 'add'", TextView.class);
    viewTvadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.img1 = null;
    target.line = null;
    target.addName = null;
    target.add = null;
    target.bannerView = null;
    target.bannerView2 = null;

    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewTvadd.setOnClickListener(null);
    viewTvadd = null;
  }
}
