/*
 * Fills the five view fields of Frg_ParkRecordOne from its inflated layout and clears them again
 * on unbind. The constructor performs all lookups at once, and unbind may run only once per
 * binding.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_ParkRecordOne_ViewBinding implements Unbinder {
  private Frg_ParkRecordOne target;

  /**
   * Each lookup must find a view of the stated type; the description string names the field in the
   * exception ButterKnife raises when it fails.
   */
  public Frg_ParkRecordOne_ViewBinding(Frg_ParkRecordOne target, View source) {
    this.target = target;

    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_swipe_ly2, "field 'mNestedScrollView'", NestedScrollView.class);
    // ll_park_null is looked up through com.sysavex.rnting.R, matching that field's annotation;
    // the others use com.sysavex.rnting.R.
    target.ll_park_null = Utils.findRequiredViewAsType(source, com.sysavex.rnting.R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    target.mRlCardInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_info, "field 'mRlCardInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Frg_ParkRecordOne target = this.target;
    // A second unbind fails here rather than nulling the fields again; target is cleared before
    // the fields so any later call also fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.mSwipeLayout = null;
    target.mNestedScrollView = null;
    target.ll_park_null = null;
    target.mRlCardInfo = null;
  }
}
