/*
 * Butter Knife binding for VoiceSearch that finds the required iv_voice view and sends its
 * debounced clicks to onClick; unbind removes the listener and may run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class VoiceSearch_ViewBinding implements Unbinder {
  private VoiceSearch target;

  private View viewIvVoice;

  @UiThread
  public VoiceSearch_ViewBinding(final VoiceSearch target, View source) {
    this.target = target;

    View view;
    // Throws at once if the layout lacks iv_voice; the message names the onClick method it serves.
    view = Utils.findRequiredView(source, R.id.iv_voice, "method 'onClick'");
    viewIvVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceSearch target = this.target;
    // A second unbind call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewIvVoice.setOnClickListener(null);
    viewIvVoice = null;
  }
}
