/*
 * Binds the ten TextView fields of CardMineInfoActivity to their layout views after the base
 * binding runs, and nulls them in unbind. These views only display data, so no click listeners are
 * attached and nothing besides the target needs to be kept for unbinding.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class CardMineInfoActivity_ViewBinding extends NormalActivity_ViewBinding {
  private CardMineInfoActivity target;

  @UiThread
  public CardMineInfoActivity_ViewBinding(CardMineInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup checks the view's type against TextView and reports the named field if the id is
    // missing or the type differs.
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_parking_lot = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot, "field 'tv_parking_lot'", TextView.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.tv_current_end_time = Utils.findRequiredViewAsType(source, R.id.tv_current_end_time, "field 'tv_current_end_time'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
  }

  @Override
  public void unbind() {
    CardMineInfoActivity target = this.target;
    // A second call to unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_car_num = null;
    target.tv_car_type = null;
    target.tv_parking_lot = null;
    target.tv_buy_num = null;
    target.tv_current_end_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_total = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;

    // The base class clears its own bindings after this subclass has released its fields.
    super.unbind();
  }
}
