package com.sysavex.rnting.wxapi;

import com.sysavex.rnting.presenter.SettingsPresenter;

import dagger.MembersInjector;

public final class WXEntryActivityInjector implements MembersInjector<WXEntryActivity> {
  @Override
  public void injectMembers(WXEntryActivity instance) {
    // Each injection builds a new SettingsPresenter directly instead of taking one from a
    // component.
    injectPresenter(instance, new SettingsPresenter());
  }

  public static void injectPresenter(WXEntryActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
