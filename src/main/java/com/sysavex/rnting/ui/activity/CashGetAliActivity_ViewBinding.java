/*
 * Binds CashGetAliActivity's fields to views found by id in the given source view. Clicks on the
 * title, get-all, commit, close and both delete icons are routed into onViewClicked through
 * debouncing listeners. Each clickable view is also kept in a field here so unbind can strip its
 * listener. unbind nulls the activity's bound fields and this binding's view references, and
 * throws if it runs a second time.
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

public class CashGetAliActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; its null state guards against a repeated unbind.
   */
  private CashGetAliActivity target;

  /**
   * One reference per clickable view, used only by unbind to remove listeners.
   */
  private View titleView;
  private View getAllView;
  private View commitView;
  private View closeView;
  private View nameDeleteView;
  private View phoneDeleteView;

  @UiThread
  public CashGetAliActivity_ViewBinding(CashGetAliActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws with a message naming the field and method, so every id here must exist
    // in the view passed as source.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    // Debouncing keeps a rapid double tap from running onViewClicked twice. This matters for
    // commit, where each accepted tap posts its own delayed keyboard request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in a single call.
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
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    // Each delete icon is both a field and a click target. The activity's text watcher toggles the
    // field's visibility, and a click clears the matching input.
    view = Utils.findRequiredView(source, R.id.img_name_delete, "field 'mImgNameDelete' and method 'onViewClicked'");
    target.mImgNameDelete = Utils.castView(view, R.id.img_name_delete, "field 'mImgNameDelete'", ImageView.class);
    nameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_phone_delete, "field 'mImgPhoneDelete' and method 'onViewClicked'");
    target.mImgPhoneDelete = Utils.castView(view, R.id.img_phone_delete, "field 'mImgPhoneDelete'", ImageView.class);
    phoneDeleteView = view;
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
    CashGetAliActivity target = this.target;
    // Throws on a second call, so a double unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here the activity's bound fields are null, so activity code must not use them after
    // unbind.
    target.mTvTitle = null;
    target.mEdtMoney = null;
    target.mTvMoney = null;
    target.mTvGetAll = null;
    target.mBtnCommit = null;
    target.pv_pwd = null;
    target.checklay = null;
    target.close_btn = null;
    target.mEdtName = null;
    target.mImgNameDelete = null;
    target.mEdtPhone = null;
    target.mImgPhoneDelete = null;

    // Detaching listeners drops each view's reference back to the activity through the forwarding
    // listener.
    titleView.setOnClickListener(null);
    titleView = null;
    getAllView.setOnClickListener(null);
    getAllView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    nameDeleteView.setOnClickListener(null);
    nameDeleteView = null;
    phoneDeleteView.setOnClickListener(null);
    phoneDeleteView = null;
  }
}
