/*
 * Stores the given PoiFragmentPresenter in a PoiSearchActivity's presenter field, replacing any
 * earlier value.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.presenter.PoiFragmentPresenter;

public final class PoiSearchActivityInjector {
  public static void injectMembers(PoiSearchActivity instance, PoiFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
