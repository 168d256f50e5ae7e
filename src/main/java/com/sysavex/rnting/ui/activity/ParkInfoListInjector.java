/*
 * Sets a ParkInfoList's ParkInfoAdapter and ParkInfoPresenter fields through two independent
 * static setters. Each overwrites its field, in either order.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.ParkInfoAdapter;
import com.sysavex.rnting.presenter.ParkInfoPresenter;

public final class ParkInfoListInjector {
  public static void injectAdapter(ParkInfoList instance, ParkInfoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ParkInfoList instance, ParkInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
