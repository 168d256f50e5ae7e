/*
 * Generated binder for CardActivity: the constructor fills the four view fields from the layout
 * and routes clicks on tv_search and tv_title_right to target.onClick through
 * DebouncingOnClickListener. unbind undoes this in reverse, clearing the fields and listeners
 * before handing over to the base binder.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class CardActivity_ViewBinding extends NormalActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks bindings already released.
   */
  private CardActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View tvSearchView;

  private View tvTitleRightView;

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    // The base binder handles NormalActivity's own views first.
    super(target, source);

    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", ASwipeRefreshLayout.class);
    // The same view serves as both the bound field and the click source, so a missing view fails
    // here with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'onClick'");
    target.tv_title_right = Utils.castView(view, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.swipe = null;
    target.tv_search = null;
    target.tv_title_right = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;

    // Base bindings are released last, after this class's own.
    super.unbind();
  }
}
