/*
 * Connects a CashGetStepActivity to its layout. The constructor resolves each of the twenty-one
 * annotated views by id, casting where the field has a concrete widget type. It attaches click
 * listeners to the title and the commit button, and both call the activity's onViewClicked. unbind
 * is the one-shot reverse: it nulls every field and detaches both listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class CashGetStepActivity_ViewBinding implements Unbinder {
  private CashGetStepActivity target;

  /**
   * Held only so unbind can detach the title's listener after the activity's fields are cleared.
   */
  private View viewTitle;

  /**
   * Same role as viewTitle, for the commit button.
   */
  private View viewCommit;

  @UiThread
  public CashGetStepActivity_ViewBinding(final CashGetStepActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTitle = view;
    // The listener forwards to onViewClicked, which then switches on the view id, so one activity
    // method serves both clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no local copy is kept
    // for unbind.
    target.mImgBankType = Utils.findRequiredViewAsType(source, R.id.img_bank_type, "field 'mImgBankType'", ImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mTvCardNbr = Utils.findRequiredViewAsType(source, R.id.tv_card_nbr, "field 'mTvCardNbr'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    // The connector lines are plain View fields, so findRequiredView is used directly with no
    // cast.
    target.mViewOne = Utils.findRequiredView(source, R.id.view_one, "field 'mViewOne'");
    target.mImgStepTwo = Utils.findRequiredViewAsType(source, R.id.img_step_two, "field 'mImgStepTwo'", ImageView.class);
    target.mTvStepTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_two, "field 'mTvStepTwo'", TextView.class);
    target.mTvStepTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_step_time_two, "field 'mTvStepTimeTwo'", TextView.class);
    target.mViewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'mViewTwo'");
    target.mImgStepThree = Utils.findRequiredViewAsType(source, R.id.img_step_three, "field 'mImgStepThree'", ImageView.class);
    target.mTvStepThree = Utils.findRequiredViewAsType(source, R.id.tv_step_three, "field 'mTvStepThree'", TextView.class);
    target.mTvStepTimeThree = Utils.findRequiredViewAsType(source, R.id.tv_step_time_three, "field 'mTvStepTimeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'mBtnCommit' and method 'onViewClicked'");
    target.mBtnCommit = Utils.castView(view, R.id.btn_commit, "field 'mBtnCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Order does not matter here; each id is resolved independently from the same source view.
    target.mImgStepOne = Utils.findRequiredViewAsType(source, R.id.img_step_one, "field 'mImgStepOne'", ImageView.class);
    target.mTvStepOne = Utils.findRequiredViewAsType(source, R.id.tv_step_one, "field 'mTvStepOne'", TextView.class);
    target.mTvStepTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_step_time_one, "field 'mTvStepTimeOne'", TextView.class);
    target.mTvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'mTvTimeStart'", TextView.class);
    target.mTvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'mTvTimeEnd'", TextView.class);
    target.mLlFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'mLlFinish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashGetStepActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the listener views that the
    // first call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy because this.target is already null at this point.
    target.mTvTitle = null;
    target.mImgBankType = null;
    target.mTvBankName = null;
    target.mTvCardNbr = null;
    target.mTvMoney = null;
    target.mTvState = null;
    target.mViewOne = null;
    target.mImgStepTwo = null;
    target.mTvStepTwo = null;
    target.mTvStepTimeTwo = null;
    target.mViewTwo = null;
    target.mImgStepThree = null;
    target.mTvStepThree = null;
    target.mTvStepTimeThree = null;
    target.mBtnCommit = null;
    target.mImgStepOne = null;
    target.mTvStepOne = null;
    target.mTvStepTimeOne = null;
    target.mTvTimeStart = null;
    target.mTvTimeEnd = null;
    target.mLlFinish = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the
    // activity.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
