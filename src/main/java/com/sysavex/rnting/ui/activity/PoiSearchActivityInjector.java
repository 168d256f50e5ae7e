package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.presenter.PoiFragmentPresenter;

/**
 * Direct field write into PoiSearchActivity; presenter must stay non-private.
 */
public final class PoiSearchActivityInjector implements a_2<PoiSearchActivity> {
  public static void injectMembers(PoiSearchActivity instance, PoiFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
