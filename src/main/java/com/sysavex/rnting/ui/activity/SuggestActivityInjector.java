/*
 * Gives a SuggestActivity an AccountDetailAdapter in typeAdapter and a FeedbackPresenter in
 * suggestPresenter through two independent static setters. Each overwrites its field, in either
 * order.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.AccountDetailAdapter;
import com.sysavex.rnting.presenter.FeedbackPresenter;

public final class SuggestActivityInjector {
  public static void injectAdapter(SuggestActivity instance, AccountDetailAdapter typeAdapter) {
    instance.typeAdapter = typeAdapter;
  }

  public static void injectMembers(SuggestActivity instance, FeedbackPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
