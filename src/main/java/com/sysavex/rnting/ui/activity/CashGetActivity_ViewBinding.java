/*
 * Wires CashGetActivity to its layout. Each bound view is looked up by id in the source view, cast
 * to the field's type and stored on the activity. The clickable ones get a debouncing listener
 * that forwards to onViewClicked. References to those clickable views are kept so unbind can
 * detach their listeners. unbind clears every bound field and listener, and may run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PayPsdInputView;

public class CashGetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private CashGetActivity target;

  /**
   * Held only so unbind can remove the click listener installed on each of these views.
   */
  private View titleView;
  private View getAllView;
  private View commitView;
  private View closeView;
  private View rightView;

  @UiThread
  public CashGetActivity_ViewBinding(CashGetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with a message built from the description string, if tv_title is
    // absent from the source view, so ids here must stay in sync with the layout.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap on the title runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.mImgInfo = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'mImgInfo'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'mTvCardType'", TextView.class);
    target.mTvCardNbr = Utils.findRequiredViewAsType(source, R.id.tv_card_nbr, "field 'mTvCardNbr'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_all, "field 'mTvGetAll' and method 'onViewClicked'");
    target.mTvGetAll = Utils.castView(view, R.id.tv_get_all, "field 'mTvGetAll'", TextView.class);
    getAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    target.checklay = Utils.findRequiredViewAsType(source, R.id.checklay, "field 'checklay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onViewClicked'");
    target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_right has no field on the activity. It is looked up only to route its clicks, so the
    // layout must still contain it.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashGetActivity target = this.target;
    // A second unbind throws instead of silently passing, because the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so activity code must not touch them once
    // unbind has run.
    target.mTvTitle = null;
    target.mImgInfo = null;
    target.mTvBankName = null;
    target.mTvCardType = null;
    target.mTvCardNbr = null;
    target.mTvTime = null;
    target.mEdtMoney = null;
    target.mTvMoney = null;
    target.mTvGetAll = null;
    target.mBtnCommit = null;
    target.pv_pwd = null;
    target.checklay = null;
    target.close_btn = null;

    // Removing each listener breaks the link from the view back to the target through the
    // anonymous forwarding listener.
    titleView.setOnClickListener(null);
    titleView = null;
    getAllView.setOnClickListener(null);
    getAllView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
