/*
 * Connects AddParkinfoActivity's nine view fields and its onViewClicked handler to the views under
 * a given root, and clears them on unbind. The title, the city selector and the commit button are
 * assigned to fields and also given click listeners. They are kept here so unbind can detach those
 * listeners. The other six views are only looked up and type-checked.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddParkinfoActivity_ViewBinding implements Unbinder {
  private AddParkinfoActivity target;

  private View viewTitle;

  private View viewSelectCity;

  private View viewCommit;

  @UiThread
  public AddParkinfoActivity_ViewBinding(final AddParkinfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong widget type fails here with an IllegalStateException naming the field.
    // A layout that drops one of these ids therefore breaks the screen at bind time rather than at
    // first use.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // All three listeners forward to the same onViewClicked, which picks the action by view id.
    // The debouncing listener drops a repeat tap made before the first is handled, so a quick
    // double tap on commit runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'mLlSelectCity' and method 'onViewClicked'");
    target.mLlSelectCity = Utils.castView(view, R.id.ll_select_city, "field 'mLlSelectCity'", LinearLayout.class);
    viewSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'mEdtAddress'", EditText.class);
    target.mEdtAddressDetials = Utils.findRequiredViewAsType(source, R.id.edt_address_detial, "field 'mEdtAddressDetials'", EditText.class);
    target.mEdtBerthNo = Utils.findRequiredViewAsType(source, R.id.edt_berth_no, "field 'mEdtBerthNo'", EditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddParkinfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvCity = null;
    target.mLlSelectCity = null;
    target.mBtnCommit = null;
    target.mEdtAddress = null;
    target.mEdtAddressDetials = null;
    target.mEdtBerthNo = null;
    target.mEdtName = null;
    target.mEdtPhone = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewSelectCity.setOnClickListener(null);
    viewSelectCity = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
