/*
 * Binds Aty_Instruction's pager, four dot views and tv_go to the inflated layout, and routes tv_go
 * taps to onGoonClick through a debounced listener. Only tv_go's reference is kept for unbind,
 * since it is the one view with a listener to detach.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Aty_Instruction_ViewBinding implements Unbinder {
  private Aty_Instruction target;

  private View tvGoView;

  @UiThread
  public Aty_Instruction_ViewBinding(final Aty_Instruction target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_page_vp, "field 'viewPager'", ViewPager.class);
    // Dots are plain Views, so they are found without a type check; a missing id still throws.
    target.dot_1 = Utils.findRequiredView(source, R.id.dot_1, "field 'dot_1'");
    target.dot_2 = Utils.findRequiredView(source, R.id.dot_2, "field 'dot_2'");
    target.dot_3 = Utils.findRequiredView(source, R.id.dot_3, "field 'dot_3'");
    target.dot_4 = Utils.findRequiredView(source, R.id.dot_4, "field 'dot_4'");
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onGoonClick'");
    target.tv_go = Utils.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoonClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    Aty_Instruction target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.dot_1 = null;
    target.dot_2 = null;
    target.dot_3 = null;
    target.dot_4 = null;
    target.tv_go = null;

    tvGoView.setOnClickListener(null);
    tvGoView = null;
  }
}
