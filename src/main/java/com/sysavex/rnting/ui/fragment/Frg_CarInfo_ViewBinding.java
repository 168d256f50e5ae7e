/*
 * Connects Frg_CarInfo to its inflated view. The constructor fills the fragment's three view
 * fields and routes clicks on R.id.ll to its onClick, and unbind undoes both, after which this
 * binding cannot be reused.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_CarInfo_ViewBinding implements Unbinder {
  private Frg_CarInfo target;

  private View view2131755494;

  @UiThread
  public Frg_CarInfo_ViewBinding(final Frg_CarInfo target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // shows up here at bind time.
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.iv_car_img = Utils.findRequiredViewAsType(source, R.id.iv_car_img, "field 'iv_car_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll, "method 'onClick'");
    view2131755494 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_CarInfo target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_plate = null;
    target.tv_num = null;
    target.iv_car_img = null;

    view2131755494.setOnClickListener(null);
    view2131755494 = null;
  }
}
