/*
 * Connects DialogActivityNoLogin's four annotated fields and its click handler to views found
 * under a root view. The login button and the close icon each get a debouncing listener that
 * forwards the clicked view to onViewClicked, which switches on its id. The constructor throws if
 * a required view is missing or has the wrong type. unbind clears the fields and both listeners
 * and may run only once.
 */
package com.sysavex.rnting.ui.dialog;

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

public class DialogActivityNoLogin_ViewBinding implements Unbinder {
  private DialogActivityNoLogin target;

  /**
   * The login and close views are kept so unbind can remove their listeners.
   */
  private View loginButtonView;

  private View cancelButtonView;

  @UiThread
  public DialogActivityNoLogin_ViewBinding(final DialogActivityNoLogin target, View source) {
    this.target = target;

    View view;
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    loginButtonView = view;
    // Passes the clicked view on, so the target's single handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivityNoLogin target = this.target;
    // target doubles as the bound marker: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mBtnLogin = null;
    target.mBtnCancle = null;
    target.mContainer = null;

    // Removing the listeners drops their captured references to the target, so the views no longer
    // reach the dialog.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
