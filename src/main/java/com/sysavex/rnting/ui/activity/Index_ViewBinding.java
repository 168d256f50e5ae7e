/*
 * Connects Index's annotated fields to views in the inflated layout and sends taps on the five tab
 * containers to Index.onClick. The constructor looks up each view by id, throws if one is missing
 * or of the wrong type, and keeps the five clickable views so unbind can detach their listeners.
 * unbind clears every bound field and listener and can succeed only once; a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.NoScrollViewPager;

public class Index_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it as the marker that bindings are already cleared.
   */
  private Index target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View rlFirstView;
  private View rlFindView;
  private View rlIndexView;
  private View rlMyView;
  private View rlLastView;

  @UiThread
  public Index_ViewBinding(final Index target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is absent or the view has another type,
    // so the layout and the fields must match.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.mPager, "field 'mPager'", NoScrollViewPager.class);
    target.mImgFirst = Utils.findRequiredViewAsType(source, R.id.img_first, "field 'mImgFirst'", ImageView.class);
    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    // Clickable containers use findRequiredView and then castView, so the same view object is
    // stored in the field and also receives the listener.
    view = Utils.findRequiredView(source, R.id.rl_first, "field 'mRlFirst' and method 'onClick'");
    target.mRlFirst = Utils.castView(view, R.id.rl_first, "field 'mRlFirst'", LinearLayout.class);
    rlFirstView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then passes the tapped view to
    // Index.onClick, whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'mImgFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_find, "field 'mRlFind' and method 'onClick'");
    target.mRlFind = Utils.castView(view, R.id.rl_find, "field 'mRlFind'", LinearLayout.class);
    rlFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgIndex = Utils.findRequiredViewAsType(source, R.id.img_index, "field 'mImgIndex'", ImageView.class);
    target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_index, "field 'mRlIndex' and method 'onClick'");
    target.mRlIndex = Utils.castView(view, R.id.rl_index, "field 'mRlIndex'", LinearLayout.class);
    rlIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'mImgMy'", ImageView.class);
    target.mTvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'mTvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my, "field 'mRlMy' and method 'onClick'");
    target.mRlMy = Utils.castView(view, R.id.rl_my, "field 'mRlMy'", LinearLayout.class);
    rlMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mImgLast = Utils.findRequiredViewAsType(source, R.id.img_last, "field 'mImgLast'", ImageView.class);
    target.mTvLast = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_last, "field 'mRlLast' and method 'onClick'");
    target.mRlLast = Utils.castView(view, R.id.rl_last, "field 'mRlLast'", LinearLayout.class);
    rlLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Index target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, Index holds no view references; any later use of these fields in Index sees
    // null.
    target.mPager = null;
    target.mImgFirst = null;
    target.mTvFirst = null;
    target.mRlFirst = null;
    target.mImgFind = null;
    target.mTvFind = null;
    target.mRlFind = null;
    target.mImgIndex = null;
    target.mTvIndex = null;
    target.mRlIndex = null;
    target.mImgMy = null;
    target.mTvMy = null;
    target.mRlMy = null;
    target.mImgLast = null;
    target.mTvLast = null;
    target.mRlLast = null;

    // Removing the listeners stops taps from reaching Index after unbind; the views are then
    // dropped too.
    rlFirstView.setOnClickListener(null);
    rlFirstView = null;
    rlFindView.setOnClickListener(null);
    rlFindView = null;
    rlIndexView.setOnClickListener(null);
    rlIndexView = null;
    rlMyView.setOnClickListener(null);
    rlMyView = null;
    rlLastView.setOnClickListener(null);
    rlLastView = null;
  }
}
