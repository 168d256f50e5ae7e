/*
 * Binds the recommendation GridView of ParkTicketActivity on top of the parent binding. The
 * constructor looks up the view by id and type. unbind nulls the field, throws if it is called
 * again, and then lets the parent release its own views.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class ParkTicketActivity_ViewBinding extends NormalActivity_ViewBinding {
  private ParkTicketActivity target;

  @UiThread
  public ParkTicketActivity_ViewBinding(ParkTicketActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend, "field 'mGrRecommend'", GridView.class);
  }

  @Override
  public void unbind() {
    ParkTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrRecommend = null;

    super.unbind();
  }
}
