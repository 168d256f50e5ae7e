/*
 * Connects SignInActivity's @BindView fields to views found in a given root view, and later clears
 * them. The constructor looks up each id and assigns the result to the matching field; unbind sets
 * those same fields to null and works only once per instance.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing or the view is not of the given
   * class; the quoted field name is what appears in that error.
   */
  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mTvSix'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvDaysTop = Utils.findRequiredViewAsType(source, R.id.tv_days_top, "field 'mTvDaysTop'", TextView.class);
    target.mTvIntegralDay = Utils.findRequiredViewAsType(source, R.id.tv_integral_day, "field 'mTvIntegralDay'", TextView.class);
    target.mTvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'mTvTimeDay'", TextView.class);
    // The two card views are looked up with CardView.class, so the layout must use CardView for
    // these ids.
    target.mCvDay = Utils.findRequiredViewAsType(source, R.id.cv_day, "field 'mCvDay'", CardView.class);
    target.mTvDaysTopDown = Utils.findRequiredViewAsType(source, R.id.tv_days_top_down, "field 'mTvDaysTopDown'", TextView.class);
    target.mTvIntegralAll = Utils.findRequiredViewAsType(source, R.id.tv_integral_all, "field 'mTvIntegralAll'", TextView.class);
    target.mTvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'mTvTimeAll'", TextView.class);
    target.mCvAll = Utils.findRequiredViewAsType(source, R.id.cv_all, "field 'mCvAll'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws IllegalStateException instead
    // of running again.
    this.target = null;

    // Nulling every field stops the activity from holding views after unbinding, so any later
    // access to them throws NullPointerException.
    target.mTvTitle = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mTvSeven = null;
    target.mTvFour = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvDaysTop = null;
    target.mTvIntegralDay = null;
    target.mTvTimeDay = null;
    target.mCvDay = null;
    target.mTvDaysTopDown = null;
    target.mTvIntegralAll = null;
    target.mTvTimeAll = null;
    target.mCvAll = null;
  }
}
