/*
 * Extends the NormalActivity binding, so the base class binds its own views first, and then binds
 * CertificateActivity's tab layout, pager and two clickable text views. Clicks on tv_card and
 * tv_cerfitication pass through debounced listeners to onViewClicked. unbind clears this level's
 * fields and listeners, then calls super.unbind.
 */
package com.sysavex.rnting.ui.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity_ViewBinding;

public class CertificateActivity_ViewBinding extends NormalActivity_ViewBinding {
  /**
   * Separate from any reference the superclass keeps, so nulling it marks only this level as
   * unbound.
   */
  private CertificateActivity target;

  private View viewCard;

  private View viewCertification;

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    // The super call must come first, and it binds NormalActivity's views from the same source.
    super(target, source);

    this.target = target;

    View view;
    // The tab layout and pager are only assigned; CertificateActivity connects them to each other
    // in initUiAndListener.
    target.mMainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mMainTab'", TabLayout.class);
    target.mMainViewpager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mMainViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'mTvCard' and method 'onViewClicked'");
    target.mTvCard = Utils.castView(view, R.id.tv_card, "field 'mTvCard'", TextView.class);
    viewCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cerfitication, "field 'mTvCerfitication' and method 'onViewClicked'");
    target.mTvCerfitication = Utils.castView(view, R.id.tv_cerfitication, "field 'mTvCerfitication'", TextView.class);
    viewCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainTab = null;
    target.mMainViewpager = null;
    target.mTvCard = null;
    target.mTvCerfitication = null;

    viewCard.setOnClickListener(null);
    viewCard = null;
    viewCertification.setOnClickListener(null);
    viewCertification = null;

    // Runs last, after this level's fields and listeners are cleared, so the base class releases
    // its own bindings once the subclass is done.
    super.unbind();
  }
}
