/*
 * Butter Knife binding that looks up the required ImageView with id iv_voice and stores it in
 * VoiceInput's iv_voice field, which unbind clears again.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class VoiceInput_ViewBinding implements Unbinder {
  private VoiceInput target;

  @UiThread
  public VoiceInput_ViewBinding(VoiceInput target, View source) {
    this.target = target;

    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceInput target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_voice = null;
  }
}
