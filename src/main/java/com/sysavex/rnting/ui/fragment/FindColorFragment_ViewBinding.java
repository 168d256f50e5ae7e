/*
 * Binds a FindColorFragment's views from a source view and detaches them again. The constructor
 * looks up one LinearLayout, 15 clickable RoundImageViews and 24 more RoundImageViews, storing
 * each in a field of the fragment. Each of the 15 clickable images gets its own debouncing
 * listener, and every listener forwards to the fragment's single onViewClicked. The 15 viewImg
 * fields exist only so unbind can later remove those listeners. unbind nulls every bound field and
 * listener, and it may run once.
 */
package com.sysavex.rnting.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.RoundImageView;

public class FindColorFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private FindColorFragment target;

  /**
   * This field and the fourteen like it keep each clicked image so its listener can be detached in
   * unbind; the mRoubd views get no such field because they have no listener.
   */
  private View viewImg1;

  private View viewImg2;

  private View viewImg3;

  private View viewImg4;

  private View viewImg5;

  private View viewImg6;

  private View viewImg7;

  private View viewImg8;

  private View viewImg9;

  private View viewImg10;

  private View viewImg11;

  private View viewImg12;

  private View viewImg13;

  private View viewImg14;

  private View viewImg15;

  /**
   * target is captured by each anonymous listener, so Java requires it to stay effectively final;
   * it is never reassigned here.
   */
  @UiThread
  public FindColorFragment_ViewBinding(FindColorFragment target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing from source, so one absent id stops the
    // binding partway through.
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    // One lookup serves both the field and the click binding; the description names both so a
    // failure message points at either.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'mImg1' and method 'onViewClicked'");
    // castView checks that the view is a RoundImageView and throws naming mImg1 if it is not, so
    // the field never holds a wrong type.
    target.mImg1 = Utils.castView(view, R.id.img_1, "field 'mImg1'", RoundImageView.class);
    // The view is kept uncast here, since detaching a listener needs only View.
    viewImg1 = view;
    // The listener passes the clicked view through unchanged, so the fragment's handler can tell
    // the 15 images apart only by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_2 repeats the pattern exactly: find, cast into mImg2, remember for unbind, attach a
    // listener to the same handler.
    view = Utils.findRequiredView(source, R.id.img_2, "field 'mImg2' and method 'onViewClicked'");
    target.mImg2 = Utils.castView(view, R.id.img_2, "field 'mImg2'", RoundImageView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_3, "field 'mImg3' and method 'onViewClicked'");
    target.mImg3 = Utils.castView(view, R.id.img_3, "field 'mImg3'", RoundImageView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_4, "field 'mImg4' and method 'onViewClicked'");
    target.mImg4 = Utils.castView(view, R.id.img_4, "field 'mImg4'", RoundImageView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each block reuses the local view variable, so the stored viewImg field, not view, is what
    // unbind relies on.
    view = Utils.findRequiredView(source, R.id.img_5, "field 'mImg5' and method 'onViewClicked'");
    target.mImg5 = Utils.castView(view, R.id.img_5, "field 'mImg5'", RoundImageView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_6, "field 'mImg6' and method 'onViewClicked'");
    target.mImg6 = Utils.castView(view, R.id.img_6, "field 'mImg6'", RoundImageView.class);
    viewImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_7, "field 'mImg7' and method 'onViewClicked'");
    target.mImg7 = Utils.castView(view, R.id.img_7, "field 'mImg7'", RoundImageView.class);
    viewImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The eighth image follows the same steps. A mistyped id here would throw at bind time rather
    // than silently bind the wrong view.
    view = Utils.findRequiredView(source, R.id.img_8, "field 'mImg8' and method 'onViewClicked'");
    target.mImg8 = Utils.castView(view, R.id.img_8, "field 'mImg8'", RoundImageView.class);
    viewImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_9, "field 'mImg9' and method 'onViewClicked'");
    target.mImg9 = Utils.castView(view, R.id.img_9, "field 'mImg9'", RoundImageView.class);
    viewImg9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_10, "field 'mImg10' and method 'onViewClicked'");
    target.mImg10 = Utils.castView(view, R.id.img_10, "field 'mImg10'", RoundImageView.class);
    viewImg10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_11 through img_15 continue the same sequence; each gets a separate listener object,
    // though all behave identically.
    view = Utils.findRequiredView(source, R.id.img_11, "field 'mImg11' and method 'onViewClicked'");
    target.mImg11 = Utils.castView(view, R.id.img_11, "field 'mImg11'", RoundImageView.class);
    viewImg11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_12, "field 'mImg12' and method 'onViewClicked'");
    target.mImg12 = Utils.castView(view, R.id.img_12, "field 'mImg12'", RoundImageView.class);
    viewImg12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_13, "field 'mImg13' and method 'onViewClicked'");
    target.mImg13 = Utils.castView(view, R.id.img_13, "field 'mImg13'", RoundImageView.class);
    viewImg13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_14, "field 'mImg14' and method 'onViewClicked'");
    target.mImg14 = Utils.castView(view, R.id.img_14, "field 'mImg14'", RoundImageView.class);
    viewImg14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable image. After it, all 15 listeners are attached and all 15 viewImg fields are
    // set, which unbind assumes.
    view = Utils.findRequiredView(source, R.id.img_15, "field 'mImg15' and method 'onViewClicked'");
    target.mImg15 = Utils.castView(view, R.id.img_15, "field 'mImg15'", RoundImageView.class);
    viewImg15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The mRoubd views are bound by field only, with no click handling, so taps on them never
    // reach onViewClicked.
    target.mRoubd1 = Utils.findRequiredViewAsType(source, R.id.roubd1, "field 'mRoubd1'", RoundImageView.class);
    target.mRoubd2 = Utils.findRequiredViewAsType(source, R.id.roubd2, "field 'mRoubd2'", RoundImageView.class);
    target.mRoubd3 = Utils.findRequiredViewAsType(source, R.id.roubd3, "field 'mRoubd3'", RoundImageView.class);
    target.mRoubd4 = Utils.findRequiredViewAsType(source, R.id.roubd4, "field 'mRoubd4'", RoundImageView.class);
    target.mRoubd5 = Utils.findRequiredViewAsType(source, R.id.roubd5, "field 'mRoubd5'", RoundImageView.class);
    target.mRoubd6 = Utils.findRequiredViewAsType(source, R.id.roubd6, "field 'mRoubd6'", RoundImageView.class);
    target.mRoubd7 = Utils.findRequiredViewAsType(source, R.id.roubd7, "field 'mRoubd7'", RoundImageView.class);
    target.mRoubd8 = Utils.findRequiredViewAsType(source, R.id.roubd8, "field 'mRoubd8'", RoundImageView.class);
    target.mRoubd9 = Utils.findRequiredViewAsType(source, R.id.roubd9, "field 'mRoubd9'", RoundImageView.class);
    // findRequiredViewAsType combines the lookup and the type check that the image blocks do in
    // two steps.
    target.mRoubd10 = Utils.findRequiredViewAsType(source, R.id.roubd10, "field 'mRoubd10'", RoundImageView.class);
    target.mRoubd11 = Utils.findRequiredViewAsType(source, R.id.roubd11, "field 'mRoubd11'", RoundImageView.class);
    target.mRoubd12 = Utils.findRequiredViewAsType(source, R.id.roubd12, "field 'mRoubd12'", RoundImageView.class);
    target.mRoubd13 = Utils.findRequiredViewAsType(source, R.id.roubd13, "field 'mRoubd13'", RoundImageView.class);
    target.mRoubd14 = Utils.findRequiredViewAsType(source, R.id.roubd14, "field 'mRoubd14'", RoundImageView.class);
    target.mRoubd15 = Utils.findRequiredViewAsType(source, R.id.roubd15, "field 'mRoubd15'", RoundImageView.class);
    target.mRoubd16 = Utils.findRequiredViewAsType(source, R.id.roubd16, "field 'mRoubd16'", RoundImageView.class);
    target.mRoubd17 = Utils.findRequiredViewAsType(source, R.id.roubd17, "field 'mRoubd17'", RoundImageView.class);
    target.mRoubd18 = Utils.findRequiredViewAsType(source, R.id.roubd18, "field 'mRoubd18'", RoundImageView.class);
    target.mRoubd19 = Utils.findRequiredViewAsType(source, R.id.roubd19, "field 'mRoubd19'", RoundImageView.class);
    target.mRoubd20 = Utils.findRequiredViewAsType(source, R.id.roubd20, "field 'mRoubd20'", RoundImageView.class);
    target.mRoubd21 = Utils.findRequiredViewAsType(source, R.id.roubd21, "field 'mRoubd21'", RoundImageView.class);
    target.mRoubd22 = Utils.findRequiredViewAsType(source, R.id.roubd22, "field 'mRoubd22'", RoundImageView.class);
    target.mRoubd23 = Utils.findRequiredViewAsType(source, R.id.roubd23, "field 'mRoubd23'", RoundImageView.class);
    // The 24th and last mRoubd lookup; unbind clears all 24 of these fields.
    target.mRoubd24 = Utils.findRequiredViewAsType(source, R.id.roubd24, "field 'mRoubd24'", RoundImageView.class);
  }

  /**
   * unbind undoes the constructor: it clears the fragment's fields, then detaches and forgets each
   * stored clickable view.
   */
  @Override
  @CallSuper
  public void unbind() {
    FindColorFragment target = this.target;
    // The local copy keeps the fragment reachable for clearing after the instance field is nulled,
    // which lets a repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing mLlAll, the 15 mImg and the 24 mRoubd fields drops every view reference this
    // binding gave the fragment.
    target.mLlAll = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mImg6 = null;
    target.mImg7 = null;
    target.mImg8 = null;
    target.mImg9 = null;
    target.mImg10 = null;
    target.mImg11 = null;
    target.mImg12 = null;
    target.mImg13 = null;
    target.mImg14 = null;
    target.mImg15 = null;
    // These fields had no listeners, so clearing them is all unbind does for the mRoubd views.
    target.mRoubd1 = null;
    target.mRoubd2 = null;
    target.mRoubd3 = null;
    target.mRoubd4 = null;
    target.mRoubd5 = null;
    target.mRoubd6 = null;
    target.mRoubd7 = null;
    target.mRoubd8 = null;
    target.mRoubd9 = null;
    target.mRoubd10 = null;
    target.mRoubd11 = null;
    target.mRoubd12 = null;
    target.mRoubd13 = null;
    target.mRoubd14 = null;
    target.mRoubd15 = null;
    target.mRoubd16 = null;
    target.mRoubd17 = null;
    target.mRoubd18 = null;
    target.mRoubd19 = null;
    target.mRoubd20 = null;
    target.mRoubd21 = null;
    target.mRoubd22 = null;
    target.mRoubd23 = null;
    target.mRoubd24 = null;

    // Removing each listener breaks its reference chain from the view back to the fragment before
    // the stored view itself is dropped.
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewImg4.setOnClickListener(null);
    viewImg4 = null;
    viewImg5.setOnClickListener(null);
    viewImg5 = null;
    viewImg6.setOnClickListener(null);
    viewImg6 = null;
    viewImg7.setOnClickListener(null);
    viewImg7 = null;
    viewImg8.setOnClickListener(null);
    viewImg8 = null;
    viewImg9.setOnClickListener(null);
    viewImg9 = null;
    viewImg10.setOnClickListener(null);
    viewImg10 = null;
    viewImg11.setOnClickListener(null);
    viewImg11 = null;
    viewImg12.setOnClickListener(null);
    viewImg12 = null;
    viewImg13.setOnClickListener(null);
    viewImg13 = null;
    viewImg14.setOnClickListener(null);
    viewImg14 = null;
    viewImg15.setOnClickListener(null);
    // After this, every field the constructor set is null; the object cannot rebind and any later
    // unbind throws.
    viewImg15 = null;
  }
}
