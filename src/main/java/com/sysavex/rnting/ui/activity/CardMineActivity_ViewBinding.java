/*
 * Binds CardMineActivity's RecyclerView and ASwipeRefreshLayout fields to their layout views after
 * the base binding runs, and nulls them again in unbind. Calling unbind a second time throws
 * IllegalStateException, and the base class clears its own bindings last.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class CardMineActivity_ViewBinding extends NormalActivity_ViewBinding {
  private CardMineActivity target;

  @UiThread
  public CardMineActivity_ViewBinding(CardMineActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", ASwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CardMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.swipe = null;

    super.unbind();
  }
}
