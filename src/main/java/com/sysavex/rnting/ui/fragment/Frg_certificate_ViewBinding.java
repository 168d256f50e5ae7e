/*
 * Binds the RecyclerView with id rv into Frg_certificate's mRecyclerView on construction, failing
 * if the view is missing or is not a RecyclerView; unbind clears the field.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_certificate_ViewBinding implements Unbinder {
  private Frg_certificate target;

  @UiThread
  public Frg_certificate_ViewBinding(Frg_certificate target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_certificate target = this.target;
    // A second unbind fails here; the local copy lets the field be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
