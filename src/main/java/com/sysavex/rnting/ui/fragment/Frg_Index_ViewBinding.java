/*
 * Binds a Frg_Index to its inflated view. The constructor assigns six fields: the
 * ConvenientBanner, the ViewPager, three TextViews and one ImageView. It also wires four more
 * views by id to send their clicks to Frg_Index.onClick. unbind nulls the six fields and removes
 * the four listeners. The lookups throw if an id is missing or a view has the wrong type, so the
 * layout must contain every id listed here. The @UiThread annotation marks the constructor for the
 * main thread.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.sysavex.rnting.R;

public class Frg_Index_ViewBinding implements Unbinder {
  private Frg_Index target;

  /**
   * These four views are never written to fields of Frg_Index. They are held here only so unbind
   * can detach their listeners.
   */
  private View lookForPotView;

  private View quickStopView;

  private View chargeView;

  private View messageView;

  @UiThread
  public Frg_Index_ViewBinding(final Frg_Index target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description
    // names the field in the error if either step fails.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.vp_stopInfo = Utils.findRequiredViewAsType(source, R.id.vp_stopInfo, "field 'vp_stopInfo'", ViewPager.class);
    target.tv_potInfo = Utils.findRequiredViewAsType(source, R.id.tv_potInfo, "field 'tv_potInfo'", TextView.class);
    target.tv_card_manager = Utils.findRequiredViewAsType(source, R.id.tv_card_manager, "field 'tv_card_manager'", TextView.class);
    target.tv_park_record = Utils.findRequiredViewAsType(source, R.id.tv_park_record, "field 'tv_park_record'", TextView.class);
    target.tixing = Utils.findRequiredViewAsType(source, R.id.tixing, "field 'tixing'", ImageView.class);
    // The description reads "method 'onClick'" because this view is bound only for its click, with
    // no field.
    view = Utils.findRequiredView(source, R.id.ll_lookforpot, "method 'onClick'");
    lookForPotView = view;
    // Each of the four listeners calls the same onClick. Frg_Index has to tell them apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quickstop, "method 'onClick'");
    quickStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_charge, "method 'onClick'");
    chargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    messageView = view;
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
    Frg_Index target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
    target.vp_stopInfo = null;
    target.tv_potInfo = null;
    target.tv_card_manager = null;
    target.tv_park_record = null;
    target.tixing = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from its views.
    lookForPotView.setOnClickListener(null);
    lookForPotView = null;
    quickStopView.setOnClickListener(null);
    quickStopView = null;
    chargeView.setOnClickListener(null);
    chargeView = null;
    messageView.setOnClickListener(null);
    messageView = null;
  }
}
