/*
 * Looks up ResetPayPwdActivity's content frame and second title view and assigns them to its
 * fields; unbind clears both and throws IllegalStateException once the bindings are already
 * cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class ResetPayPwdActivity_ViewBinding implements Unbinder {
  private ResetPayPwdActivity target;

  @UiThread
  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // tv_title2 goes into mTvTitle; no click handlers are bound here.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.mTvTitle = null;
  }
}
