/*
 * Binds the parking-record screen's views into fields of ParkRecordActivity, on top of the lookups
 * already done by the parent NormalActivity_ViewBinding, and sends taps on the title's right-hand
 * text to the activity's onViewClicked. The constructor resolves each view by id and expected
 * type. unbind undoes this: it nulls the fields, removes the one listener it installed and only
 * then hands over to the parent. It may be called a single time per binding.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;
import com.sysavex.rnting.ui.widget.SwipeMenuRecyclerView.SwipeMenuRecyclerView;

public class ParkRecordActivity_ViewBinding extends NormalActivity_ViewBinding {
  private ParkRecordActivity target;

  /**
   * Kept only so unbind can remove the click listener after the activity's field for the same view
   * has been nulled.
   */
  private View titleRightView;

  @UiThread
  public ParkRecordActivity_ViewBinding(final ParkRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycle'", SwipeMenuRecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", ASwipeRefreshLayout.class);
    target.ll_park_null = Utils.findRequiredViewAsType(source, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
    // One view backs both the field and the click handler, so it is looked up once and then cast
    // instead of being found twice.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTvTitleRight' and method 'onViewClicked'");
    target.mTvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    titleRightView = view;
    // The debouncing listener wraps the call so that rapid repeated taps are filtered before they
    // reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvExamine = Utils.findRequiredViewAsType(source, R.id.tv_examine, "field 'mTvExamine'", AppCompatTextView.class);
    target.mLlCopy = Utils.findRequiredViewAsType(source, R.id.ll_copy, "field 'mLlCopy'", LinearLayoutCompat.class);
  }

  @Override
  public void unbind() {
    ParkRecordActivity target = this.target;
    // target is nulled just below, so a second unbind on the same binding fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
    target.swipe = null;
    target.ll_park_null = null;
    target.mTvTitleRight = null;
    target.mTvExamine = null;
    target.mLlCopy = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // The parent releases its own views last, after this class has finished with the fields it
    // owns.
    super.unbind();
  }
}
