/*
 * Binds the RecyclerView with id rv_poi from the inflated view into Frg_Poi's rv_poi field, and
 * unbind clears that field. If the view is missing or has the wrong type, findRequiredViewAsType
 * fails during construction.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Poi_ViewBinding implements Unbinder {
  private Frg_Poi target;

  @UiThread
  public Frg_Poi_ViewBinding(Frg_Poi target, View source) {
    this.target = target;

    target.rv_poi = Utils.findRequiredViewAsType(source, R.id.rv_poi, "field 'rv_poi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Poi target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_poi = null;
  }
}
