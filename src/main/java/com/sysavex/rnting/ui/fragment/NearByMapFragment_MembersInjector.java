/*
 * Prepares NearByMapFragment by assigning three collaborators captured in the constructor: an
 * OnceLocationPresenter, a MapParkPresenter and a TabFragmentStatePagerAdapter. injectMembers
 * calls the three static setters in that order. Nothing is created per fragment, so every fragment
 * injected by one injector gets the same adapter and presenters.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.MapParkPresenter;
import com.sysavex.rnting.presenter.OnceLocationPresenter;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;

import dagger.MembersInjector;

public final class NearByMapFragment_MembersInjector
    implements MembersInjector<NearByMapFragment> {

  private OnceLocationPresenter nearByMapData;

  private MapParkPresenter nearByData;

  private TabFragmentStatePagerAdapter nearByMapAdapter;

  public NearByMapFragment_MembersInjector(OnceLocationPresenter nearByMapData,
      MapParkPresenter nearByData, TabFragmentStatePagerAdapter nearByMapAdapter) {
    this.nearByMapData = nearByMapData;
    this.nearByData = nearByData;
    this.nearByMapAdapter = nearByMapAdapter;
  }

  @Override
  public void injectMembers(NearByMapFragment instance) {
    injectNearByMapData(instance, nearByMapData);
    injectNearByData(instance, nearByData);
    injectNearByMapAdapter(instance, nearByMapAdapter);
  }

  public static void injectNearByMapData(NearByMapFragment instance,
      OnceLocationPresenter nearByMapData) {
    instance.locationPresenter = nearByMapData;
  }

  public static void injectNearByData(NearByMapFragment instance, MapParkPresenter nearByData) {
    instance.nearbyPresenter = nearByData;
  }

  /**
   * Writes parkListAdapter directly, so that field must not be private; a null adapter is stored
   * as is.
   */
  public static void injectNearByMapAdapter(NearByMapFragment instance,
      TabFragmentStatePagerAdapter nearByMapAdapter) {
    instance.parkListAdapter = nearByMapAdapter;
  }
}
