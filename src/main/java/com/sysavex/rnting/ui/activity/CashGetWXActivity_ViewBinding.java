/*
 * Connects CashGetWXActivity's eight view fields and four click targets to its layout. The title,
 * get-all, commit and close views are each found once, cast into the activity field, kept in a
 * private field and given a debounced listener that calls onViewClicked. The amount field, balance
 * label, password input and panel container are assigned without listeners. unbind nulls all eight
 * fields, detaches the four listeners, and throws on a second call.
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

public class CashGetWXActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and it also serves as the already-unbound
   * flag.
   */
  private CashGetWXActivity target;

  private View viewTitle;

  private View viewGetAll;

  private View viewClose;

  /**
   * The four private view fields exist only so unbind can remove the listeners it attached.
   */
  private View viewCommit;

  @UiThread
  public CashGetWXActivity_ViewBinding(final CashGetWXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These required lookups throw during binding if the layout lacks edt_money or tv_money or
    // holds the wrong widget type.
    target.mEdtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'mEdtMoney'", EditText.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_all, "field 'mTvGetAll' and method 'onViewClicked'");
    target.mTvGetAll = Utils.castView(view, R.id.tv_get_all, "field 'mTvGetAll'", TextView.class);
    viewGetAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The commit button is also stored on the activity as a Button, so btn_commit must be a Button
    // in the layout or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The view must be the custom PayPsdInputView, because the activity calls setComparePassword
    // and setText on it.
    target.pv_pwd = Utils.findRequiredViewAsType(source, R.id.pv_pwd, "field 'pv_pwd'", PayPsdInputView.class);
    // The panel container the activity shows and hides around password entry; it needs no listener
    // because close_btn does the closing.
    target.checklay = Utils.findRequiredViewAsType(source, R.id.checklay, "field 'checklay'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'close_btn' and method 'onViewClicked'");
    target.close_btn = Utils.castView(view, R.id.close_btn, "field 'close_btn'", ImageView.class);
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashGetWXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so a repeated call hits the exception instead of nulling
    // fields on a released target.
    this.target = null;

    target.mTvTitle = null;
    target.mEdtMoney = null;
    target.mTvMoney = null;
    target.mTvGetAll = null;
    target.mBtnCommit = null;
    target.pv_pwd = null;
    target.checklay = null;
    target.close_btn = null;

    // Removing the listeners releases their anonymous classes, which capture target.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewGetAll.setOnClickListener(null);
    viewGetAll = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
