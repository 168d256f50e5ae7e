/*
 * Binds FindConciseFragment's four grid fields to their views by id when constructed and clears
 * them in unbind. findRequiredViewAsType throws if an id is missing or the view has another type,
 * and the error names the field.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class FindConciseFragment_ViewBinding implements Unbinder {
  private FindConciseFragment target;

  @UiThread
  public FindConciseFragment_ViewBinding(FindConciseFragment target, View source) {
    this.target = target;

    target.mGrRecommend = Utils.findRequiredViewAsType(source, R.id.gr_recommend, "field 'mGrRecommend'", GridView.class);
    target.mGrCar = Utils.findRequiredViewAsType(source, R.id.gr_car, "field 'mGrCar'", GridView.class);
    target.mGrCarFw = Utils.findRequiredViewAsType(source, R.id.gr_car_fw, "field 'mGrCarFw'", GridView.class);
    target.mGrLife = Utils.findRequiredViewAsType(source, R.id.gr_life, "field 'mGrLife'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindConciseFragment target = this.target;
    // unbind works only once; a second call throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGrRecommend = null;
    target.mGrCar = null;
    target.mGrCarFw = null;
    target.mGrLife = null;
  }
}
