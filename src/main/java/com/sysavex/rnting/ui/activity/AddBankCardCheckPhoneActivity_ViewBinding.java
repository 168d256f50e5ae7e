/*
 * Wires the views of AddBankCardCheckPhoneActivity. The constructor looks up et_phone, btn_getcode
 * and et_code by id and stores them in the activity's fields. It also gives btn_getcode, img_info
 * and tv_title a debouncing click listener that forwards to OnClick. unbind reverses this by
 * nulling the fields and removing the three listeners, and it can run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.PassWordEditText;

public class AddBankCardCheckPhoneActivity_ViewBinding implements Unbinder {
  private AddBankCardCheckPhoneActivity target;

  /**
   * img_info and tv_title have no field in the activity, so these references are the only way
   * unbind can reach them to clear their listeners.
   */
  private View viewBtnGetcode;

  private View viewImgInfo;

  private View viewTvTitle;

  @UiThread
  public AddBankCardCheckPhoneActivity_ViewBinding(final AddBankCardCheckPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    // If the id is absent from the layout, findRequiredView fails with the quoted description
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'OnClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", TextView.class);
    viewBtnGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", PassWordEditText.class);
    view = Utils.findRequiredView(source, R.id.img_info, "method 'OnClick'");
    viewImgInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "method 'OnClick'");
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardCheckPhoneActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of touching references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.btn_getcode = null;
    target.et_code = null;

    viewBtnGetcode.setOnClickListener(null);
    viewBtnGetcode = null;
    viewImgInfo.setOnClickListener(null);
    viewImgInfo = null;
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
  }
}
