/*
 * Wires Frg_Instruction to its inflated view. iv_instruction is stored in the fragment and given a
 * click listener that calls OnImageClick, and tv_enjoy is stored too. unbind nulls both fields and
 * removes the listener.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class Frg_Instruction_ViewBinding implements Unbinder {
  private Frg_Instruction target;

  private View view2131755496;

  @UiThread
  public Frg_Instruction_ViewBinding(final Frg_Instruction target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_instruction, "field 'iv_instruction' and method 'OnImageClick'");
    // A single lookup serves both bindings: the view is found once, then cast to ImageView, which
    // throws if the layout gives that id another type.
    target.iv_instruction = Utils.castView(view, R.id.iv_instruction, "field 'iv_instruction'", ImageView.class);
    view2131755496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageClick(p0);
      }
    });
    target.tv_enjoy = Utils.findRequiredViewAsType(source, R.id.tv_enjoy, "field 'tv_enjoy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Instruction target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_instruction = null;
    target.tv_enjoy = null;

    view2131755496.setOnClickListener(null);
    view2131755496 = null;
  }
}
