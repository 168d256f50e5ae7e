/*
 * Connects a UserCenterFragment to the views of its layout through ButterKnife. The constructor
 * finds each required view by id under source, stores seven of them in the fragment's fields, and
 * sends clicks on eleven views to the fragment's single OnClick method through debouncing
 * listeners. Each clickable view is also kept in a field of this binder so that unbind can detach
 * its listener later. unbind is meant to run once after construction: it clears the fragment's
 * fields and the listeners, and a second call throws.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the bindings as cleared, which unbind checks
   * before doing anything.
   */
  private UserCenterFragment target;

  /**
   * Each View field of this binder holds one clickable view so unbind can remove its listener,
   * including views the fragment itself has no field for.
   */
  private View loginView;

  private View logOutView;

  private View getTicketView;

  private View messageView;

  private View carNumManagerView;

  private View parkRecordView;

  private View shareView;

  private View aboutUsView;

  private View headView;

  private View balanceView;

  private View suggestView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the fragment field and the click listener: the view is found once,
    // cast for the field, and kept raw for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'OnClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same OnClick, so the fragment must tell them apart by the
        // passed view, such as by its id.
        target.OnClick(v);
      }
    });
    // These three views are display-only, bound without a listener, so the binder keeps no
    // reference to them.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_park_count = Utils.findRequiredViewAsType(source, R.id.tv_park_count, "field 'tv_park_count'", TextView.class);
    target.tv_already_bind = Utils.findRequiredViewAsType(source, R.id.tv_already_bind, "field 'tv_already_bind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_log_out, "field 'rl_log_out' and method 'OnClick'");
    target.rl_log_out = Utils.castView(view, R.id.rl_log_out, "field 'rl_log_out'", RelativeLayout.class);
    logOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_get_ticket, "field 'rl_get_ticket' and method 'OnClick'");
    target.rl_get_ticket = Utils.castView(view, R.id.rl_get_ticket, "field 'rl_get_ticket'", RelativeLayout.class);
    getTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'iv_message' and method 'OnClick'");
    target.iv_message = Utils.castView(view, R.id.iv_message, "field 'iv_message'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // From here on the views are bound only for clicks; the fragment has no field for them, so
    // only this binder holds them.
    view = Utils.findRequiredView(source, R.id.rl_car_num_manager, "method 'OnClick'");
    carNumManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_park_record, "method 'OnClick'");
    parkRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'OnClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'OnClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "method 'OnClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_balance, "method 'OnClick'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'OnClick'");
    suggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local because the field is cleared before the fragment's fields
    // are nulled through it.
    UserCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the views, which go stale once its
    // view is torn down.
    target.tv_login = null;
    target.tv_phone = null;
    target.tv_park_count = null;
    target.tv_already_bind = null;
    target.rl_log_out = null;
    target.rl_get_ticket = null;
    target.iv_message = null;

    // Each anonymous listener captures target, so removing it from the view also breaks the view's
    // link back to the fragment.
    loginView.setOnClickListener(null);
    loginView = null;
    logOutView.setOnClickListener(null);
    logOutView = null;
    getTicketView.setOnClickListener(null);
    getTicketView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    carNumManagerView.setOnClickListener(null);
    carNumManagerView = null;
    parkRecordView.setOnClickListener(null);
    parkRecordView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    headView.setOnClickListener(null);
    headView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    suggestView.setOnClickListener(null);
    suggestView = null;
  }
}
