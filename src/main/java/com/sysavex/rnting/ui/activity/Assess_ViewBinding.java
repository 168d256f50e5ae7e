/*
 * Connects Assess's five view fields and its onClick handler to the views under a given root, and
 * clears them on unbind. Only the commit button gets a listener, so it is the one view kept here
 * for unbind to detach.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Assess_ViewBinding implements Unbinder {
  private Assess target;

  private View viewCommit;

  @UiThread
  public Assess_ViewBinding(final Assess target, View source) {
    this.target = target;

    View view;
    target.mRating_reserve = Utils.findRequiredViewAsType(source, R.id.rating_reserve, "field 'mRating_reserve'", RatingBar.class);
    target.mRating_enviroment = Utils.findRequiredViewAsType(source, R.id.rating_enviroment, "field 'mRating_enviroment'", RatingBar.class);
    // Fields are assigned straight onto Assess, so its bound fields must stay accessible from this
    // package. A missing id or wrong widget type throws with the field named in the message.
    target.ed_assess = Utils.findRequiredViewAsType(source, R.id.ed_assess, "field 'ed_assess'", EditText.class);
    target.tv_assess = Utils.findRequiredViewAsType(source, R.id.tv_assess_wa, "field 'tv_assess'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    viewCommit = view;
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
    Assess target = this.target;
    // A repeat unbind throws because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRating_reserve = null;
    target.mRating_enviroment = null;
    target.ed_assess = null;
    target.tv_assess = null;
    target.mCheckbox = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
