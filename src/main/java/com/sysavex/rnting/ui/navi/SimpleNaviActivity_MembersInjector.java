package com.sysavex.rnting.ui.navi;

import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.FreeParkingPresenter;

/**
 * Sets the two presenters of SimpleNaviActivity: the continuous location and the free spaces near
 * the destination.
 */
public final class SimpleNaviActivity_MembersInjector {

  /**
   * Writes the field directly, so locationPresenter must stay visible within this package; nothing
   * here checks for null.
   */
  public static void injectLocationOnPresenter(SimpleNaviActivity instance,
      ContinuousLocationPresenter locationOnPresenter) {
    instance.locationPresenter = locationOnPresenter;
  }

  /**
   * Sets freeParkingPresenter in the same way.
   */
  public static void injectLocationNotifyPresenter(SimpleNaviActivity instance,
      FreeParkingPresenter locationNotifyPresenter) {
    instance.freeParkingPresenter = locationNotifyPresenter;
  }
}
