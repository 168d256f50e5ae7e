/*
 * Binds MessagedetailActivity's empty label, list, swipe layout and right title button from source
 * into its fields. Taps on that button go to the activity's onClick through a listener that drops
 * rapid repeat clicks. unbind nulls all four fields and detaches the listener; a second unbind
 * throws because target is already null.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;

public class MessagedetailActivity_ViewBinding implements Unbinder {
  private MessagedetailActivity target;

  /**
   * Held so unbind can remove the click listener after the activity's tv_title_right field has
   * been nulled.
   */
  private View titleRightView;

  @UiThread
  public MessagedetailActivity_ViewBinding(final MessagedetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", ASwipeRefreshLayout.class);
    // The description string only feeds the error raised when the id is missing, so an absent
    // button fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onClick'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    titleRightView = view;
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
    MessagedetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_no = null;
    target.rv = null;
    target.swipe_refresh = null;
    target.tv_title_right = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
