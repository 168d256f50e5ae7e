/*
 * Binds the views of AddBankCradActivity. The constructor finds tv_title, edt_name, img_info,
 * edt_card_nbr and btn_next and stores each in its matching m-prefixed field. The title, the info
 * icon and the next button each get a debouncing click listener that calls onViewClicked. unbind
 * clears the five fields and the three listeners, and throws if it is called a second time.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddBankCradActivity_ViewBinding implements Unbinder {
  private AddBankCradActivity target;

  /**
   * These are kept apart from the activity fields so unbind can still remove the listeners after
   * it has nulled mTvTitle, mImgInfo and mBtnNext.
   */
  private View viewTvTitle;

  private View viewImgInfo;

  private View viewBtnNext;

  @UiThread
  public AddBankCradActivity_ViewBinding(final AddBankCradActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is missing, and castView
    // throws when the view is not of the requested class, so a layout mismatch fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTvTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_info, "field 'mImgInfo' and method 'onViewClicked'");
    target.mImgInfo = Utils.castView(view, R.id.img_info, "field 'mImgInfo'", ImageView.class);
    viewImgInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEdtCardNbr = Utils.findRequiredViewAsType(source, R.id.edt_card_nbr, "field 'mEdtCardNbr'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCradActivity target = this.target;
    // target is nulled before anything else, which is why a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEdtName = null;
    target.mImgInfo = null;
    target.mEdtCardNbr = null;
    target.mBtnNext = null;

    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewImgInfo.setOnClickListener(null);
    viewImgInfo = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
