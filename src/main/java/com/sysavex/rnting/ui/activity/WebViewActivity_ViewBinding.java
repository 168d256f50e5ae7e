/*
 * Binds and releases WebViewActivity's two view fields. The constructor looks up wb_ticket and
 * myProgressBar in the given root view and fails if either is missing or of the wrong type. unbind
 * nulls both fields and can succeed only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sysavex.rnting.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mWbTicket = Utils.findRequiredViewAsType(source, R.id.wb_ticket, "field 'mWbTicket'", WebView.class);
    target.mMyProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'mMyProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWbTicket = null;
    target.mMyProgressBar = null;
  }
}
