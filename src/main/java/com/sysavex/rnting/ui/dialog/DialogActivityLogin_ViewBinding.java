/*
 * Connects DialogActivityLogin's annotated fields and its close handler to views found under a
 * root view, and undoes that on unbind. The constructor looks up the list, the close icon and the
 * container, and throws if a required view is missing or has the wrong type. unbind clears the
 * fields and the listener and may run only once.
 */
package com.sysavex.rnting.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class DialogActivityLogin_ViewBinding implements Unbinder {
  private DialogActivityLogin target;

  /**
   * Kept so unbind can detach the click listener from the close icon.
   */
  private View cancelButtonView;

  @UiThread
  public DialogActivityLogin_ViewBinding(final DialogActivityLogin target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ry, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancle, "field 'mBtnCancle' and method 'onViewClicked'");
    target.mBtnCancle = Utils.castView(view, R.id.btn_cancle, "field 'mBtnCancle'", ImageView.class);
    cancelButtonView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogActivityLogin target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBtnCancle = null;
    target.mContainer = null;

    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
