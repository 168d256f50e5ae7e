/*
 * Links the activity's quick-share button to its onClick and removes that link again on unbind.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class ShareActivity_ViewBinding extends NormalActivity_ViewBinding {
  /**
   * Set to null on unbind, which marks the binding as released.
   */
  private ShareActivity target;

  private View quickShareView;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_quick_share, "method 'onClick'");
    quickShareView = view;
    // The debouncing listener drops rapid repeat taps, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    quickShareView.setOnClickListener(null);
    quickShareView = null;

    // Parent bindings are released after this class's own listener is cleared.
    super.unbind();
  }
}
