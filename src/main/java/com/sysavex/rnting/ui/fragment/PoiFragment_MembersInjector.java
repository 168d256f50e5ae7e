/*
 * Gives Frg_Poi a PoiAdapter and a PoiSearchPresenter, both fixed when the injector is built.
 * injectMembers sets the adapter first and then the presenter, each through its own static setter.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.PoiSearchPresenter;
import com.sysavex.rnting.adapter.PoiAdapter;

import dagger.MembersInjector;

public final class PoiFragment_MembersInjector implements MembersInjector<Frg_Poi> {

 private PoiAdapter poiAdapter;

  private PoiSearchPresenter poiData;



  public PoiFragment_MembersInjector(PoiAdapter poiAdapter,
      PoiSearchPresenter poiData) {
    this.poiAdapter = poiAdapter;
    this.poiData = poiData;}

  @Override
  public void injectMembers(Frg_Poi instance) {
    injectPoiAdapter(instance, poiAdapter);
    injectPoiData(instance, poiData);
  }

  /**
   * Assigns the same adapter object on every call, so fragments injected by one injector share it.
   */
  public static void injectPoiAdapter(Frg_Poi instance, PoiAdapter poiAdapter) {
    instance.poiAdapter = poiAdapter;
  }

  /**
   * The PoiSearchPresenter lands in the poiPresenter field.
   */
  public static void injectPoiData(Frg_Poi instance, PoiSearchPresenter poiData) {
    instance.poiPresenter = poiData;
  }
}
