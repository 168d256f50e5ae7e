/*
 * Connects PotInfoActivity to its layout. The constructor looks up each annotated field's view by
 * id, requires it to exist with the declared type, and sends tv_navigation clicks to onNaviClick
 * through a debouncing listener. unbind reverses this by clearing the fields and the click
 * listener. The superclass constructor and unbind are called around these steps.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class PotInfoActivity_ViewBinding extends NormalActivity_ViewBinding {
  private PotInfoActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewNavigation;

  @UiThread
  public PotInfoActivity_ViewBinding(final PotInfoActivity target, View source) {
    // Binds the base activity's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    target.img_park = Utils.findRequiredViewAsType(source, R.id.img_park, "field 'img_park'", ImageView.class);
    target.tv_left_content = Utils.findRequiredViewAsType(source, R.id.tv_left_content, "field 'tv_left_content'", TextView.class);
    target.tv_left = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_park_address = Utils.findRequiredViewAsType(source, R.id.tv_park_address, "field 'tv_park_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    // Looked up as a plain View first, because the same view needs both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tv_navigation' and method 'onNaviClick'");
    target.tv_navigation = Utils.castView(view, R.id.tv_navigation, "field 'tv_navigation'", TextView.class);
    viewNavigation = view;
    // The debouncing listener forwards a click to target.onNaviClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNaviClick();
      }
    });
    target.ll_fee = Utils.findRequiredViewAsType(source, R.id.ll_fee, "field 'll_fee'", LinearLayout.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.ll_rnting = Utils.findRequiredViewAsType(source, R.id.ll_rnting, "field 'll_rnting'", LinearLayout.class);
    target.plBusiTime = Utils.findRequiredViewAsType(source, R.id.plBusiTime, "field 'plBusiTime'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.img_share_flag = Utils.findRequiredViewAsType(source, R.id.img_share_flag, "field 'img_share_flag'", ImageView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLinearLayout'", LinearLayout.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.gv_share = Utils.findRequiredViewAsType(source, R.id.gv_share, "field 'gv_share'", GridView.class);
  }

  @Override
  public void unbind() {
    PotInfoActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_park = null;
    target.tv_left_content = null;
    target.tv_left = null;
    target.tv_park_address = null;
    target.tv_distance = null;
    target.tv_navigation = null;
    target.ll_fee = null;
    target.ll_no = null;
    target.ll_rnting = null;
    target.plBusiTime = null;
    target.mTvTitleRight = null;
    target.img_share_flag = null;
    target.mLinearLayout = null;
    target.tv_share = null;
    target.gv_share = null;

    // Dropping the listener releases the reference it holds to the activity.
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;

    super.unbind();
  }
}
