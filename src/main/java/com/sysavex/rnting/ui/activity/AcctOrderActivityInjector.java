/*
 * Fills an AcctOrderActivity's adapter and presenter fields through two separate static setters.
 * Neither depends on the other. Each simply replaces the field's current value, including with
 * null.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.adapter.AcctOrderAdapter;
import com.sysavex.rnting.presenter.AcctNoSecretPresenter;

public final class AcctOrderActivityInjector {
  public static void injectAdapter(AcctOrderActivity instance, AcctOrderAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(AcctOrderActivity instance, AcctNoSecretPresenter presenter) {
    instance.presenter = presenter;
  }
}
