/*
 * Puts the activity's title text and RecyclerView into its fields when constructed, and clears
 * them again on unbind. The constructor must run on the UI thread after the layout is in place,
 * because it looks the views up in source.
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
 * Binds the views of CertificateMyActivity; findRequiredViewAsType throws if an id is missing or of another type.
 */
public class CertificateMyActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it so that a second call is caught.
   */
  private CertificateMyActivity target;

  @UiThread
  public CertificateMyActivity_ViewBinding(CertificateMyActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateMyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRv = null;
  }
}
