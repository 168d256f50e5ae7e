/*
 * Binds Frg_CarPlateManager's RecyclerView from the inflated view and clears it again in unbind.
 * The lookup throws if R.id.rv_car is missing or is not a RecyclerView, and a second unbind throws
 * IllegalStateException.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_CarPlateManager_ViewBinding implements Unbinder {
  private Frg_CarPlateManager target;

  @UiThread
  public Frg_CarPlateManager_ViewBinding(Frg_CarPlateManager target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_CarPlateManager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
