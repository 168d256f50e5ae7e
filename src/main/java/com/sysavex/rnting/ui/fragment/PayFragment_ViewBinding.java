/*
 * Binds PayFragment to its layout: the constructor looks up ten required views by id, casting each
 * to its field type, and attaches a click handler to btn_pay that forwards to target.onClick.
 * unbind clears the target, every bound field and that listener, and throws if called a second
 * time.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  private View viewBtnPay;

  @UiThread
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw with the field named in the
    // message, so layout and fields must stay in step.
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_park_name = Utils.findRequiredViewAsType(source, R.id.tv_park_name, "field 'tv_park_name'", TextView.class);
    target.tv_in_time = Utils.findRequiredViewAsType(source, R.id.tv_in_time, "field 'tv_in_time'", TextView.class);
    target.tv_due_fee = Utils.findRequiredViewAsType(source, R.id.tv_due_fee, "field 'tv_due_fee'", TextView.class);
    target.tv_paid_fee = Utils.findRequiredViewAsType(source, R.id.tv_paid_fee, "field 'tv_paid_fee'", TextView.class);
    target.tv_stay_time = Utils.findRequiredViewAsType(source, R.id.tv_stay_time, "field 'tv_stay_time'", TextView.class);
    target.tv_unpaid = Utils.findRequiredViewAsType(source, R.id.tv_unpaid, "field 'tv_unpaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'onClick'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", Button.class);
    viewBtnPay = view;
    // The listener is debounced, so a quick double tap on the pay button starts OutAndPayActivity
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_discount_fee = Utils.findRequiredViewAsType(source, R.id.tv_discount_fee, "field 'tv_discount_fee'", TextView.class);
    target.tv_discount_desc = Utils.findRequiredViewAsType(source, R.id.tv_discount_desc, "field 'tv_discount_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the check above; removing the listener
    // below drops the anonymous class's captured reference to the fragment.
    this.target = null;

    target.tv_car_num = null;
    target.tv_park_name = null;
    target.tv_in_time = null;
    target.tv_due_fee = null;
    target.tv_paid_fee = null;
    target.tv_stay_time = null;
    target.tv_unpaid = null;
    target.btn_pay = null;
    target.tv_discount_fee = null;
    target.tv_discount_desc = null;

    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
  }
}
