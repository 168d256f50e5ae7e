/*
 * Binds Frg_PotInfo's nine TextView fields to their views and routes clicks: tv_navigation to
 * onNaviClick, and the rl_pot_info container to onClick. Both click listeners are ButterKnife
 * debouncing listeners, which ignore a second click arriving in the same frame. unbind nulls every
 * field and removes both listeners through the saved navView and potInfoView references.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_PotInfo_ViewBinding implements Unbinder {
  private Frg_PotInfo target;

  private View navView;

  private View potInfoView;

  @UiThread
  public Frg_PotInfo_ViewBinding(final Frg_PotInfo target, View source) {
    this.target = target;

    View view;
    // tv_navigation is both a field and a click target, so it is found once as a plain View and
    // then cast, with one description covering both uses in error messages.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tv_navigation' and method 'onNaviClick'");
    target.tv_navigation = Utils.castView(view, R.id.tv_navigation, "field 'tv_navigation'", TextView.class);
    navView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNaviClick();
      }
    });
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_park_left = Utils.findRequiredViewAsType(source, R.id.tv_park_left, "field 'tv_park_left'", TextView.class);
    target.tv_park_total = Utils.findRequiredViewAsType(source, R.id.tv_park_total, "field 'tv_park_total'", TextView.class);
    target.tv_park_address = Utils.findRequiredViewAsType(source, R.id.tv_park_address, "field 'tv_park_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_current_pot = Utils.findRequiredViewAsType(source, R.id.tv_current_pot, "field 'tv_current_pot'", TextView.class);
    target.tv_third = Utils.findRequiredViewAsType(source, R.id.tv_third, "field 'tv_third'", TextView.class);
    // rl_pot_info has no field; its View is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_pot_info, "method 'onClick'");
    potInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_PotInfo target = this.target;
    // A second unbind fails here; the local copy lets the fields be cleared after this.target is
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_navigation = null;
    target.tv_flag = null;
    target.tv_park_name = null;
    target.tv_park_left = null;
    target.tv_park_total = null;
    target.tv_park_address = null;
    target.tv_distance = null;
    target.tv_current_pot = null;
    target.tv_third = null;

    // Removing the listeners drops their references to the fragment.
    navView.setOnClickListener(null);
    navView = null;
    potInfoView.setOnClickListener(null);
    potInfoView = null;
  }
}
