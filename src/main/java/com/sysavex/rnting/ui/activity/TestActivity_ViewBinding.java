/*
 * Butter Knife binding for TestActivity: the constructor looks up the six card buttons and sends
 * each debounced click to onViewClicked with the clicked view, which then switches on its id. Each
 * button is also stored in its own field so unbind can take its listener off. unbind runs once: it
 * nulls target first, so a second call throws instead of touching fields that are already cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it as the flag for whether the bindings
   * still exist.
   */
  private TestActivity target;

  private View btnCard4View;

  private View btnCard11View;

  private View btnCard12View;

  private View btnCard13View;

  private View btnCard14View;

  private View btnCard15View;

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    // The third argument names the bound method in the exception thrown when the layout lacks that
    // id, so a missing button fails here at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.btn_card_4, "method 'onViewClicked'");
    btnCard4View = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables it, so a quick double tap fires one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_11, "method 'onViewClicked'");
    btnCard11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_12, "method 'onViewClicked'");
    btnCard12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_13, "method 'onViewClicked'");
    btnCard13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_14, "method 'onViewClicked'");
    btnCard14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_card_15, "method 'onViewClicked'");
    btnCard15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer point back to the activity.
    btnCard4View.setOnClickListener(null);
    btnCard4View = null;
    btnCard11View.setOnClickListener(null);
    btnCard11View = null;
    btnCard12View.setOnClickListener(null);
    btnCard12View = null;
    btnCard13View.setOnClickListener(null);
    btnCard13View = null;
    btnCard14View.setOnClickListener(null);
    btnCard14View = null;
    btnCard15View.setOnClickListener(null);
    btnCard15View = null;
  }
}
