/*
 * Binds Peccancy's five text views and routes taps on the plate, province and city views to
 * getNum, getPos and getCity, handlers that take no view argument. unbind nulls the fields and
 * then removes the three listeners; a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Peccancy_ViewBinding implements Unbinder {
  private Peccancy target;

  private View viewPlate;

  private View viewPo;

  private View viewCity;

  @UiThread
  public Peccancy_ViewBinding(final Peccancy target, View source) {
    this.target = target;

    View view;
    // The field and the click handler share one lookup, so the failure description names both.
    view = Utils.findRequiredView(source, R.id.tv_plate, "field 'tv_plate' and method 'getNum'");
    target.tv_plate = Utils.castView(view, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    viewPlate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getNum takes no arguments, so the clicked view p0 is not passed on.
        target.getNum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_po, "field 'tv_po' and method 'getPos'");
    target.tv_po = Utils.castView(view, R.id.tv_po, "field 'tv_po'", TextView.class);
    viewPo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'getCity'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    viewCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCity();
      }
    });
    // The engine and VIN views are only displayed and have no click handler.
    target.tv_eng = Utils.findRequiredViewAsType(source, R.id.tv_eng, "field 'tv_eng'", TextView.class);
    target.tv_vin = Utils.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Peccancy target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind throw.
    this.target = null;

    target.tv_plate = null;
    target.tv_po = null;
    target.tv_city = null;
    target.tv_eng = null;
    target.tv_vin = null;

    // Removing the listeners drops the anonymous classes that capture target.
    viewPlate.setOnClickListener(null);
    viewPlate = null;
    viewPo.setOnClickListener(null);
    viewPo = null;
    viewCity.setOnClickListener(null);
    viewCity = null;
  }
}
