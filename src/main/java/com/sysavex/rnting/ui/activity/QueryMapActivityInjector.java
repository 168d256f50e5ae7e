/*
 * Wires a QueryMapActivity through three independent setters. injectMapDependency writes a
 * LocationMarkerPresenter to locationMarkerPresenter, injectRouteDependency writes a
 * PoiMarkerPresenter to poiMarkerPresenter, and injectAdapter stores the pager adapter. The method
 * and parameter names differ from the fields they write, so go by the assignments.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;
import com.sysavex.rnting.presenter.PoiMarkerPresenter;

public final class QueryMapActivityInjector {
  public static void injectMapDependency(QueryMapActivity instance,
      LocationMarkerPresenter mapDependency) {
    instance.locationMarkerPresenter = mapDependency;
  }

  public static void injectRouteDependency(QueryMapActivity instance,
      PoiMarkerPresenter routeDependency) {
    instance.poiMarkerPresenter = routeDependency;
  }

  public static void injectAdapter(QueryMapActivity instance, TabFragmentStatePagerAdapter adapter) {
    instance.adapter = adapter;
  }
}
