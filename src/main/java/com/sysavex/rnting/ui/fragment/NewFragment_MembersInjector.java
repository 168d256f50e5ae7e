/*
 * Injects a ParkMapPresenter and a WeatherPresenter into IndexNewFragment. The constructor keeps
 * both, and injectMembers applies them through static setters that assign the fragment's
 * mapPresenter and cityPresenter fields.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.ParkMapPresenter;
import com.sysavex.rnting.presenter.WeatherPresenter;

import dagger.MembersInjector;

public final class NewFragment_MembersInjector implements MembersInjector<IndexNewFragment> {

  private ParkMapPresenter indexNewData;

  private WeatherPresenter newIndexData;

  public NewFragment_MembersInjector(ParkMapPresenter indexNewData,
      WeatherPresenter newIndexData) {
    this.indexNewData = indexNewData;
    this.newIndexData = newIndexData;
  }

  @Override
  public void injectMembers(IndexNewFragment instance) {
    injectIndexNewData(instance, indexNewData);
    injectNewIndexData(instance, newIndexData);
  }

  /**
   * The ParkMapPresenter is stored in mapPresenter.
   */
  public static void injectIndexNewData(IndexNewFragment instance, ParkMapPresenter indexNewData) {
    instance.mapPresenter = indexNewData;
  }

  /**
   * The WeatherPresenter is stored in cityPresenter; like the other setter, it does no null checks
   * and can be called without an injector.
   */
  public static void injectNewIndexData(IndexNewFragment instance, WeatherPresenter newIndexData) {
    instance.cityPresenter = newIndexData;
  }
}
