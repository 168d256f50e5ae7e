/*
 * Injects a LoginPresenter2 into SetPayPwdCodeGetFragment's presenter field, using the presenter
 * captured by the constructor for every fragment passed to injectMembers.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.LoginPresenter2;

import dagger.MembersInjector;

public final class SetPayPwdCodeGetFragment_MembersInjector
    implements MembersInjector<SetPayPwdCodeGetFragment> {

  private LoginPresenter2 payPwdDataSet;




  public SetPayPwdCodeGetFragment_MembersInjector(LoginPresenter2 payPwdDataSet) {
    this.payPwdDataSet = payPwdDataSet;
  }

  @Override
  public void injectMembers(SetPayPwdCodeGetFragment instance) {
    injectPayPwdDataSet(instance, payPwdDataSet);
  }

  /**
   * Writes the field directly, so a null instance throws NullPointerException here.
   */
  public static void injectPayPwdDataSet(SetPayPwdCodeGetFragment instance,
      LoginPresenter2 payPwdDataSet) {
    instance.presenter = payPwdDataSet;
  }
}
