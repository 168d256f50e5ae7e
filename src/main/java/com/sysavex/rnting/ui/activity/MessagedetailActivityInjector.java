/*
 * Gives a MessagedetailActivity its CarMessagePresenter and its MessageDetailAdapter through two
 * independent static setters. Each overwrites its field without checks, and they may run in either
 * order.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.MessageDetailAdapter;
import com.sysavex.rnting.presenter.CarMessagePresenter;

public final class MessagedetailActivityInjector {
  public static void injectMembers(MessagedetailActivity instance, CarMessagePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MessagedetailActivity instance, MessageDetailAdapter adapter) {
    instance.adapter = adapter;
  }
}
