/*
 * Populates Frg_PoiHistory with a PoiAdapter and a PoiListPresenter captured by the constructor.
 * injectMembers writes the adapter before the presenter, each through its own static setter.
 * Because the objects themselves are held, every fragment injected by the same injector ends up
 * with identical instances.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.PoiListPresenter;
import com.sysavex.rnting.adapter.PoiAdapter;

import dagger.MembersInjector;

public final class PoiHistoryFragment_MembersInjector
    implements MembersInjector<Frg_PoiHistory> {

  private PoiAdapter poiHistoryAdapter;

  /**
   * A null presenter passed to the constructor is later written into the fragment unchanged.
   */
  private PoiListPresenter poiHistoryData;

  public PoiHistoryFragment_MembersInjector(
      PoiAdapter poiHistoryAdapter, PoiListPresenter poiHistoryData) {
    this.poiHistoryAdapter = poiHistoryAdapter;
    this.poiHistoryData = poiHistoryData;
  }

  @Override
  public void injectMembers(Frg_PoiHistory instance) {
    injectPoiHistoryAdapter(instance, poiHistoryAdapter);
    injectPoiHistoryData(instance, poiHistoryData);
  }

  /**
   * Assigns to historyAdapter directly, so the field must stay visible in this package.
   */
  public static void injectPoiHistoryAdapter(Frg_PoiHistory instance,
      PoiAdapter poiHistoryAdapter) {
    instance.historyAdapter = poiHistoryAdapter;
  }

  /**
   * The PoiListPresenter is stored in historyPresenter.
   */
  public static void injectPoiHistoryData(Frg_PoiHistory instance,
      PoiListPresenter poiHistoryData) {
    instance.historyPresenter = poiHistoryData;
  }
}
