/*
 * Binds Stoprecord's pager, tab labels, tab containers and indicator image into the activity's
 * fields, and clears them in unbind. Each lookup throws with the quoted field description if the
 * id is missing or the view has a different type.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Stoprecord_ViewBinding implements Unbinder {
  private Stoprecord target;

  @UiThread
  public Stoprecord_ViewBinding(Stoprecord target, View source) {
    this.target = target;

    target.mPageVp = Utils.findRequiredViewAsType(source, R.id.id_stoprecord_viewpage, "field 'mPageVp'", ViewPager.class);
    target.tv_history = Utils.findRequiredViewAsType(source, R.id.tabtv_stoprecord_history, "field 'tv_history'", TextView.class);
    target.tv_reserve = Utils.findRequiredViewAsType(source, R.id.tabtv_stoprecord_reserve, "field 'tv_reserve'", TextView.class);
    target.mTabLineIv = Utils.findRequiredViewAsType(source, R.id.id_tab_line_iv, "field 'mTabLineIv'", ImageView.class);
    target.ll_reserve = Utils.findRequiredViewAsType(source, R.id.tab_stoprecord_reserve, "field 'll_reserve'", LinearLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.tab_stoprecord_history, "field 'll_history'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Stoprecord target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are reset after target is cleared, so the activity no longer holds the pager or
    // the tab views.
    target.mPageVp = null;
    target.tv_history = null;
    target.tv_reserve = null;
    target.mTabLineIv = null;
    target.ll_reserve = null;
    target.ll_history = null;
  }
}
