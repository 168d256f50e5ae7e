/*
 * Connects the views of a MyInfoActivity layout to its fields and sends clicks on three of them to
 * its onViewClicked, then undoes this on unbind. The constructor looks up each required view by id
 * inside the source view and casts it to the field's type. For the head image, birth date and
 * title it also keeps the view in a field here, so that unbind can later detach the click
 * listener. unbind works once per instance; a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.CircleImageView;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private MyInfoActivity target;

  /**
   * The three View fields exist only so unbind can remove the click listeners set in the
   * constructor.
   */
  private View imgHeadView;

  private View birthDateView;

  private View titleView;

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent from source, and the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'mImgHead' and method 'onViewClicked'");
    target.mImgHead = Utils.castView(view, R.id.img_head, "field 'mImgHead'", CircleImageView.class);
    imgHeadView = view;
    // Each of the three listeners calls the same onViewClicked with the clicked view, so that one
    // handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mEdtNickName = Utils.findRequiredViewAsType(source, R.id.edt_nick_name, "field 'mEdtNickName'", EditText.class);
    target.mRbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'mRbMan'", RadioButton.class);
    target.mRbWomen = Utils.findRequiredViewAsType(source, R.id.rb_women, "field 'mRbWomen'", RadioButton.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'mTvBirthDate' and method 'onViewClicked'");
    target.mTvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'mTvBirthDate'", TextView.class);
    birthDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // Guards against a second unbind, when the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mEdtNickName = null;
    target.mRbMan = null;
    target.mRbWomen = null;
    target.mRgSex = null;
    target.mTvBirthDate = null;
    target.mTvPhone = null;
    target.mTvDate = null;
    target.mTvTitle = null;

    // These views are never null here, because the constructor always assigns all three or throws.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    birthDateView.setOnClickListener(null);
    birthDateView = null;
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
