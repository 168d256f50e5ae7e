/*
 * Wires an Index screen with three dependencies, each through its own static setter: an
 * UpdateApkPresenter into mapPresenter, a TabFragmentPagerAdapter into pagerAdapter and an
 * IndexPresenter into mainPresenter. The setters share no state and may run in any order.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;
import com.sysavex.rnting.presenter.IndexPresenter;
import com.sysavex.rnting.presenter.UpdateApkPresenter;

public final class IndexInjector {
  public static void injectMembers(Index instance, UpdateApkPresenter mapPresenter) {
    instance.mapPresenter = mapPresenter;
  }

  public static void injectAdapter(Index instance, TabFragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectPresenter(Index instance, IndexPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
