/*
 * Connects the fragment to its inflated layout. The constructor looks up each required view,
 * stores the typed ones into the fragment's fields, and gives sixteen clickable views a debouncing
 * listener that forwards to onViewClicked. unbind undoes all of this in one pass by clearing the
 * fragment's fields and removing the listeners. The fields are usable only after the constructor
 * has run, and unbind may be called once.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.CircleImageView;

/**
 * Holds the target and the clickable views only so that unbind can reach them. The fragment keeps
 * no reference to the row views.
 */
public class Frg_MyInfo2_ViewBinding implements Unbinder {
  private Frg_MyInfo2 target;

  private View imgSettingView;
  private View imgHeaderView;
  private View btnLogoutView;
  private View llYueView;
  private View llJifenView;
  private View llKaquanView;
  private View llSignView;
  private View llVipView;
  private View llYajinView;
  private View llCarView;
  private View llPayView;
  private View llTicketView;
  private View llShareView;
  private View llParkView;
  private View llAboutView;
  private View llSuggestView;

  @UiThread
  public Frg_MyInfo2_ViewBinding(final Frg_MyInfo2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the field and method in the error message. castView then checks that the view is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.img_setting, "field 'mImgSetting' and method 'onViewClicked'");
    target.mImgSetting = Utils.castView(view, R.id.img_setting, "field 'mImgSetting'", ImageView.class);
    imgSettingView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the current one has
    // been handled, so a double tap cannot open two screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_header, "field 'mImgHeader' and method 'onViewClicked'");
    target.mImgHeader = Utils.castView(view, R.id.img_header, "field 'mImgHeader'", CircleImageView.class);
    imgHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one call. No extra
    // reference is kept for them because they have no listener to remove.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'mTvJifen'", TextView.class);
    target.mTvKaquan = Utils.findRequiredViewAsType(source, R.id.tv_kaquan, "field 'mTvKaquan'", TextView.class);
    target.mImgYajingFlag = Utils.findRequiredViewAsType(source, R.id.img_yajing_flag, "field 'mImgYajingFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.btn_logout, "field 'mButton'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on each view is a clickable row with no fragment field, so only the listener and
    // the stored reference are set.
    view = Utils.findRequiredView(source, R.id.ll_yue, "method 'onViewClicked'");
    llYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'onViewClicked'");
    llJifenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kaquan, "method 'onViewClicked'");
    llKaquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign, "method 'onViewClicked'");
    llSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
    llVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yajin, "method 'onViewClicked'");
    llYajinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_car, "method 'onViewClicked'");
    llCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "method 'onViewClicked'");
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ticket, "method 'onViewClicked'");
    llTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_park, "method 'onViewClicked'");
    llParkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "method 'onViewClicked'");
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggest, "method 'onViewClicked'");
    llSuggestView = view;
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
    Frg_MyInfo2 target = this.target;
    // A second call throws, because target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be garbage-collected while the fragment
    // itself lives on.
    target.mImgSetting = null;
    target.mImgHeader = null;
    target.mTvName = null;
    target.mTvMoney = null;
    target.mTvJifen = null;
    target.mTvKaquan = null;
    target.mImgYajingFlag = null;
    target.mButton = null;

    // Each listener captures the fragment, so removing it stops a view that outlives the binding
    // from calling onViewClicked or keeping the fragment alive.
    imgSettingView.setOnClickListener(null);
    imgSettingView = null;
    imgHeaderView.setOnClickListener(null);
    imgHeaderView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    llYueView.setOnClickListener(null);
    llYueView = null;
    llJifenView.setOnClickListener(null);
    llJifenView = null;
    llKaquanView.setOnClickListener(null);
    llKaquanView = null;
    llSignView.setOnClickListener(null);
    llSignView = null;
    llVipView.setOnClickListener(null);
    llVipView = null;
    llYajinView.setOnClickListener(null);
    llYajinView = null;
    llCarView.setOnClickListener(null);
    llCarView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    llTicketView.setOnClickListener(null);
    llTicketView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    llParkView.setOnClickListener(null);
    llParkView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llSuggestView.setOnClickListener(null);
    llSuggestView = null;
  }
}
