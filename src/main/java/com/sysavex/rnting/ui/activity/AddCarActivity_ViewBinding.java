/*
 * Connects AddCarActivity's six text fields and its onClick handler to the views under a given
 * root, and releases them on unbind. The submit button and the back icon have no fields of their
 * own. They are looked up only to attach listeners, and are kept here so unbind can detach them.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View viewBtn;

  private View viewBack;

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    target.et_plate = Utils.findRequiredViewAsType(source, R.id.et_plate, "field 'et_plate'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_pp = Utils.findRequiredViewAsType(source, R.id.et_pp, "field 'et_pp'", EditText.class);
    target.et_eng = Utils.findRequiredViewAsType(source, R.id.et_eng, "field 'et_eng'", EditText.class);
    target.et_cj = Utils.findRequiredViewAsType(source, R.id.et_cj, "field 'et_cj'", EditText.class);
    target.et_color = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'et_color'", EditText.class);
    // The descriptor string only feeds the exception message if the view is missing. Both
    // clickable views route to onClick, which switches on the id.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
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
    AddCarActivity target = this.target;
    // A second unbind throws, since the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_plate = null;
    target.et_type = null;
    target.et_pp = null;
    target.et_eng = null;
    target.et_cj = null;
    target.et_color = null;

    // Removing the listeners ends the views' references to the activity through the anonymous
    // listener classes.
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
