/*
 * Binds the list activity's RecyclerView and empty-list TextView from the given root view, and
 * Butter Knife's findRequiredViewAsType fails at once if an id is missing or has the wrong type;
 * unbind clears both fields again.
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

public class ParkInfoList_ViewBinding implements Unbinder {
  private ParkInfoList target;

  @UiThread
  public ParkInfoList_ViewBinding(ParkInfoList target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkInfoList target = this.target;
    // Calling unbind a second time throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tv_no = null;
  }
}
