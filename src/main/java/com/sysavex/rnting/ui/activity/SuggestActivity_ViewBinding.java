/*
 * Butter Knife binding for SuggestActivity: the constructor fills rv_type and suggestedt from the
 * inflated view and routes debounced commit clicks to onClick. It keeps the button so unbind can
 * remove its listener. unbind clears the fields and the listener once; a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SuggestActivity_ViewBinding implements Unbinder {
  private SuggestActivity target;

  private View btnCommitView;

  @UiThread
  public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
    this.target = target;

    View view;
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.suggestedt = Utils.findRequiredViewAsType(source, R.id.suggestedt, "field 'suggestedt'", EditText.class);
    // The string names the bound method in the exception thrown when the layout has no btn_commit.
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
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
    SuggestActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_type = null;
    target.suggestedt = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
