/*
 * Butter Knife binding for TestApiActivity: the constructor finds ten required buttons in the
 * inflated view and gives each a debounced listener. That listener passes the clicked view to the
 * activity's onClick, which switches on its id. Every button is kept in its own field because
 * unbind must take each listener off again. unbind works once: it reads and nulls target first, so
 * a second call throws IllegalStateException instead of running on cleared fields. Adding a button
 * means a new field, a lookup block here and a matching reset in unbind.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TestApiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are gone.
   */
  private TestApiActivity target;

  /**
   * Each of the ten view fields holds one button from lookup until unbind, and exists only so its
   * listener can be removed.
   */
  private View btnAccountDetailView;

  private View btnResetPwdView;

  private View btnSaveSuggestView;

  private View btnPettyPayAmountView;

  private View btnCheckPettyPayPassView;

  private View btnOpenOrCloseView;

  private View btnAliPayRechargeView;

  private View btnWeixinRechargeView;

  private View btnAccountPayView;

  private View btnAccountBalanceView;

  /**
   * Views may only be touched from the main thread, so binding must happen there.
   */
  @UiThread
  public TestApiActivity_ViewBinding(final TestApiActivity target, View source) {
    this.target = target;

    View view;
    // The third argument names the bound method in the error thrown when btn_account_detail is
    // missing, so a layout without the button fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_account_detail, "method 'onClick'");
    btnAccountDetailView = view;
    // Butter Knife's debouncing listener ignores further clicks on any debounced view until the
    // main thread re-enables it, so a quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "method 'onClick'");
    btnResetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_suggest, "method 'onClick'");
    btnSaveSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getPettyPayAmountAndDesc, "method 'onClick'");
    btnPettyPayAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_checkPettyPayPass, "method 'onClick'");
    btnCheckPettyPayPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_or_close, "method 'onClick'");
    btnOpenOrCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btnAliPayRechargeView holds btn_RechargeAliPayOderInfo; field names here do not copy the id
    // spelling, so match blocks by the id.
    view = Utils.findRequiredView(source, R.id.btn_RechargeAliPayOderInfo, "method 'onClick'");
    btnAliPayRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixinRechargeOrder, "method 'onClick'");
    btnWeixinRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accountPay, "method 'onClick'");
    btnAccountPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_account_balance, "method 'onClick'");
    btnAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TestApiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each listener releases the anonymous listener that captured target, so the views
    // stop referencing the activity.
    btnAccountDetailView.setOnClickListener(null);
    btnAccountDetailView = null;
    btnResetPwdView.setOnClickListener(null);
    btnResetPwdView = null;
    btnSaveSuggestView.setOnClickListener(null);
    btnSaveSuggestView = null;
    btnPettyPayAmountView.setOnClickListener(null);
    btnPettyPayAmountView = null;
    btnCheckPettyPayPassView.setOnClickListener(null);
    btnCheckPettyPayPassView = null;
    btnOpenOrCloseView.setOnClickListener(null);
    btnOpenOrCloseView = null;
    btnAliPayRechargeView.setOnClickListener(null);
    btnAliPayRechargeView = null;
    btnWeixinRechargeView.setOnClickListener(null);
    btnWeixinRechargeView = null;
    btnAccountPayView.setOnClickListener(null);
    btnAccountPayView = null;
    btnAccountBalanceView.setOnClickListener(null);
    btnAccountBalanceView = null;
  }
}
