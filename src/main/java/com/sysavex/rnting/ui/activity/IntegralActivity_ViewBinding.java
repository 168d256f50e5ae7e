/*
 * Looks up the title, tv_integral text and RecyclerView in IntegralActivity's layout and stores
 * them in its fields, and unbind nulls all three so the activity no longer holds the views.
 * Construct it on the UI thread once the layout is set, and call unbind at most once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

/**
 * Binds the views of IntegralActivity; findRequiredViewAsType throws if an id is missing or of another type.
 */
public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind checks this to throw on a second call rather than clear the
   * fields twice.
   */
  private IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvIntegral = null;
    target.mRv = null;
  }
}
