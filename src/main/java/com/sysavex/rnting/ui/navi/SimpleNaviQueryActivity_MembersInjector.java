/*
 * Writes the injected presenters straight into SimpleNaviQueryActivity's package-visible fields,
 * one static method per field.
 */
package com.sysavex.rnting.ui.navi;

import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.FreeParkingPresenter;

/**
 * Sets the two presenters of SimpleNaviQueryActivity, as SimpleNaviActivity_MembersInjector does.
 */
public final class SimpleNaviQueryActivity_MembersInjector {

  public static void injectLocationOnPresenter(SimpleNaviQueryActivity instance,
      ContinuousLocationPresenter locationOnPresenter) {
    instance.locationPresenter = locationOnPresenter;
  }

  /**
   * The locationNotify parameter is a FreeParkingPresenter and lands in freeParkingPresenter.
   */
  public static void injectLocationNotifyPresenter(SimpleNaviQueryActivity instance,
      FreeParkingPresenter locationNotifyPresenter) {
    instance.freeParkingPresenter = locationNotifyPresenter;
  }
}
