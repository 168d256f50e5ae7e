/*
 * Connects a CashGetRecordActivity to its inflated layout. The constructor looks up the title
 * text, the right-hand image, the list and the empty-state image by id and stores them in the
 * activity's fields. Clicks on the title and the image are routed to the activity's onViewClicked.
 * unbind reverses this once, clearing the fields and the two listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CashGetRecordActivity_ViewBinding implements Unbinder {
  private CashGetRecordActivity target;

  /**
   * Kept so unbind can remove the click listener from the title view after the activity's own
   * field is cleared.
   */
  private View viewTitle;

  private View viewImgRight;

  @UiThread
  public CashGetRecordActivity_ViewBinding(final CashGetRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing view fails at bind time rather
    // than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'mImgRight' and method 'onViewClicked'");
    target.mImgRight = Utils.castView(view, R.id.img_right, "field 'mImgRight'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get no click handler, so no extra reference is kept for unbind.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mImgNo = Utils.findRequiredViewAsType(source, R.id.img_no, "field 'mImgNo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashGetRecordActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgRight = null;
    target.mRv = null;
    target.mImgNo = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
  }
}
