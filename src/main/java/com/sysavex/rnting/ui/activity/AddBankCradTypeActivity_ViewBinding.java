/*
 * Connects AddBankCradTypeActivity's fields and its onViewClicked handler to the views under a
 * given root, and undoes that on unbind. The constructor looks up each view by id and writes it
 * straight into the activity's package-visible fields. A missing view or a wrong widget type fails
 * at once with an IllegalStateException that names the field. The four clickable views are also
 * kept here, so unbind can detach their listeners after clearing the activity's fields.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddBankCradTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null target marks the binding as already
   * released.
   */
  private AddBankCradTypeActivity target;

  private View viewTitle;

  private View viewInfo;

  private View viewNext;

  private View viewContent;

  @UiThread
  public AddBankCradTypeActivity_ViewBinding(final AddBankCradTypeActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is fetched once, cast for its field, and reused to attach its listener.
    // All four listeners forward to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // The debouncing listener drops a repeat tap that lands before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_info, "field 'mImgInfo' and method 'onViewClicked'");
    target.mImgInfo = Utils.castView(view, R.id.img_info, "field 'mImgInfo'", ImageView.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views take no clicks, so they are looked up and type-checked in one call and are
    // not kept here.
    target.mCbBank = Utils.findRequiredViewAsType(source, R.id.cb_bank, "field 'mCbBank'", CheckBox.class);
    target.mTxtBankType = Utils.findRequiredViewAsType(source, R.id.txt_bank_type, "field 'mTxtBankType'", TextView.class);
    target.mEdtPhoneBnr = Utils.findRequiredViewAsType(source, R.id.edt_phone_bnr, "field 'mEdtPhoneBnr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_content, "field 'mTxtContent' and method 'onViewClicked'");
    target.mTxtContent = Utils.castView(view, R.id.txt_content, "field 'mTxtContent'", TextView.class);
    viewContent = view;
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
    AddBankCradTypeActivity target = this.target;
    // A second unbind throws here instead of failing later on the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImgInfo = null;
    target.mBtnNext = null;
    target.mCbBank = null;
    target.mTxtBankType = null;
    target.mEdtPhoneBnr = null;
    target.mTxtContent = null;

    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewContent.setOnClickListener(null);
    viewContent = null;
  }
}
