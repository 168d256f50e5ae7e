package com.sysavex.rnting.ui.activity;

import dagger.MembersInjector;

import com.sysavex.rnting.adapter.ParkInfoAdapter;
import com.sysavex.rnting.presenter.ParkInfoPresenter;

/**
 * Each dependency gets its own setter; both fields must stay package-visible.
 */
public final class ParkInfoListInjector implements MembersInjector<ParkInfoList> {
  public static void injectAdapter(ParkInfoList instance, ParkInfoAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(ParkInfoList instance, ParkInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
