/*
 * Gives a MessageActivity its CarListPresenter and its MessageAdapter through two independent
 * static setters. Each overwrites its field, and they may run in either order.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.MessageAdapter;
import com.sysavex.rnting.presenter.CarListPresenter;

public final class MessageActivityInjector {
  public static void injectMembers(MessageActivity instance, CarListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MessageActivity instance, MessageAdapter adapter) {
    instance.adapter = adapter;
  }
}
