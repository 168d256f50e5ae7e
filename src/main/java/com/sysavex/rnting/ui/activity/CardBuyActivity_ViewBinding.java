/*
 * Connects CardBuyActivity's layout views to its fields and sends clicks on four of those views to
 * the activity's onClick, then undoes all of it in unbind. The constructor first lets
 * NormalActivity_ViewBinding bind the shared views. It then looks up each view by id, casts it
 * where the field needs a specific widget type, and attaches a debouncing click listener to the
 * four clickable views. Those four views are also kept in private fields so that unbind can detach
 * their listeners after the target's fields have been cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class CardBuyActivity_ViewBinding extends NormalActivity_ViewBinding {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * released.
   */
  private CardBuyActivity target;

  /**
   * The four view fields hold the clicked views only so that unbind can remove their listeners,
   * because the target may no longer reference them.
   */
  private View viewCarNum;

  private View viewBuyNum;

  private View viewQuickPay;

  private View viewStartTime;

  @UiThread
  public CardBuyActivity_ViewBinding(final CardBuyActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names both the field and the method, and the lookup error reports it
    // if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_car_num, "field 'rl_car_num' and method 'onClick'");
    target.rl_car_num = Utils.castView(view, R.id.rl_car_num, "field 'rl_car_num'", RelativeLayout.class);
    viewCarNum = view;
    // DebouncingOnClickListener drops a repeat click that comes before the previous click has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_car_num = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tv_car_num'", TextView.class);
    target.tv_car_type = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_parking_lot = Utils.findRequiredViewAsType(source, R.id.tv_parking_lot, "field 'tv_parking_lot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_buy_num, "field 'rl_buy_num' and method 'onClick'");
    target.rl_buy_num = Utils.castView(view, R.id.rl_buy_num, "field 'rl_buy_num'", RelativeLayout.class);
    viewBuyNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.rl_current_end_time = Utils.findRequiredViewAsType(source, R.id.rl_current_end_time, "field 'rl_current_end_time'", RelativeLayout.class);
    target.tv_current_end_time = Utils.findRequiredViewAsType(source, R.id.tv_current_end_time, "field 'tv_current_end_time'", TextView.class);
    // This view is stored as a plain View, with no cast to a widget type.
    target.v_current_end_time = Utils.findRequiredView(source, R.id.v_current_end_time, "field 'v_current_end_time'");
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_quick_pay, "field 'btn_quick_pay' and method 'onClick'");
    target.btn_quick_pay = Utils.castView(view, R.id.btn_quick_pay, "field 'btn_quick_pay'", Button.class);
    viewQuickPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_start_time has no field on the activity and is bound only for its click, so viewStartTime
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onClick'");
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardBuyActivity target = this.target;
    // A second call to unbind throws instead of silently clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_car_num = null;
    target.tv_car_num = null;
    target.tv_car_type = null;
    target.tv_parking_lot = null;
    target.rl_buy_num = null;
    target.tv_buy_num = null;
    target.rl_current_end_time = null;
    target.tv_current_end_time = null;
    target.v_current_end_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_total = null;
    target.btn_quick_pay = null;

    // Listeners are removed so the detached views no longer hold the activity through the
    // anonymous listener classes.
    viewCarNum.setOnClickListener(null);
    viewCarNum = null;
    viewBuyNum.setOnClickListener(null);
    viewBuyNum = null;
    viewQuickPay.setOnClickListener(null);
    viewQuickPay = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;

    // The base class clears its own bindings last, after this subclass has released its fields.
    super.unbind();
  }
}
