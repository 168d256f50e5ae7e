/*
 * Binds PoiSearchActivity's search field, content frame, voice icon and delete row, and sends taps
 * on the voice icon and the back control to its onClick(View). onClick switches on the tapped
 * view's id. The delete row is bound only as a field, because the activity sets its listener
 * itself. unbind nulls the four fields and detaches only the two listeners this class installed.
 * It throws if it is called a second time.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  /**
   * voiceView and backView are held so unbind can detach their listeners; back has no field in the
   * activity.
   */
  private View voiceView;

  private View backView;

  @UiThread
  public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_poi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'et_poi'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    // One view backs both the iv_voice2 field and the click, so it is looked up once and then cast
    // to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_voice2, "field 'iv_voice2' and method 'onClick'");
    target.iv_voice2 = Utils.castView(view, R.id.iv_voice2, "field 'iv_voice2'", ImageView.class);
    voiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
    // Only a method is bound to back, so the view is not cast or stored in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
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
    PoiSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_poi = null;
    target.content = null;
    target.iv_voice2 = null;
    target.delete = null;

    voiceView.setOnClickListener(null);
    voiceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
