/*
 * Connects the rl view's click to Frg_addCar.onClick through a debouncing listener, keeping the
 * view in carView so unbind can detach the listener later.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_addCar_ViewBinding implements Unbinder {
  private Frg_addCar target;

  private View carView;

  @UiThread
  public Frg_addCar_ViewBinding(final Frg_addCar target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl, "method 'onClick'");
    carView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no bound fields to clear, so unbind nulls target directly; a second call throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    carView.setOnClickListener(null);
    carView = null;
  }
}
