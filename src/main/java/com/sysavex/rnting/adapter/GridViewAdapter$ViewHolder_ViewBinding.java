/*
 * Binds the two views of a GridViewAdapter.ViewHolder and routes taps on the ll_bean view to the
 * holder's onClick, then undoes all of it in unbind.
 */
package com.sysavex.rnting.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewAdapter.ViewHolder target;

  private View llBeanView;

  @UiThread
  public GridViewAdapter$ViewHolder_ViewBinding(final GridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_iconname = Utils.findRequiredViewAsType(source, R.id.tv_iconname, "field 'tv_iconname'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_bean, "field 'll_bean' and method 'onClick'");
    target.ll_bean = Utils.castView(view, R.id.ll_bean, "field 'll_bean'", LinearLayout.class);
    llBeanView = view;
    // DebouncingOnClickListener drops taps that arrive right after one already handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridViewAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind throws instead of running on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_iconname = null;
    target.ll_bean = null;

    // Removes the click listener so the view no longer holds the holder through the anonymous
    // listener.
    llBeanView.setOnClickListener(null);
    llBeanView = null;
  }
}
