/*
 * Butter Knife binding for UseMySelfPark: the constructor finds the title and the up and down
 * images by id, stores the title in mTvTitle, and routes a debounced click on each view to
 * onViewClicked. unbind reverses this once; a second call throws.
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

public class UseMySelfPark_ViewBinding implements Unbinder {
  private UseMySelfPark target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewTvTitle;

  private View viewImgUp;

  private View viewImgDown;

  @UiThread
  public UseMySelfPark_ViewBinding(final UseMySelfPark target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout has no view with this id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTvTitle = view;
    // DebouncingOnClickListener drops clicks that arrive too quickly after a handled one, so a
    // double tap starts one lock operation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_up, "method 'onViewClicked'");
    viewImgUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_down, "method 'onViewClicked'");
    viewImgDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UseMySelfPark target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewImgUp.setOnClickListener(null);
    viewImgUp = null;
    viewImgDown.setOnClickListener(null);
    viewImgDown = null;
  }
}
