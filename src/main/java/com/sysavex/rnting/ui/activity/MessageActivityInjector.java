package com.sysavex.rnting.ui.activity;

import a.a_2;

import com.sysavex.rnting.adapter.MessageAdapter;
import com.sysavex.rnting.presenter.CarListPresenter;

/**
 * Presenter and adapter are set separately. Both fields must stay package-visible.
 */
public final class MessageActivityInjector implements a_2<MessageActivity> {
  public static void injectMembers(MessageActivity instance, CarListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MessageActivity instance, MessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
