/*
 * Hands a LoginPresenter2 to ResetPayPwdCodeGetFragment. injectMembers passes the stored presenter
 * to the static setter, which assigns the fragment's presenter field.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.LoginPresenter2;

import dagger.MembersInjector;

public final class ResetPayPwdCodeGetFragment_MembersInjector
    implements MembersInjector<ResetPayPwdCodeGetFragment> {

  /**
   * Kept as an object, so each injected fragment receives this same presenter.
   */
  private LoginPresenter2 payPwdData;



  public ResetPayPwdCodeGetFragment_MembersInjector(LoginPresenter2 payPwdData) {
    this.payPwdData = payPwdData;}



  @Override
  public void injectMembers(ResetPayPwdCodeGetFragment instance) {
    injectPayPwdData(instance, payPwdData);
  }

  public static void injectPayPwdData(ResetPayPwdCodeGetFragment instance,
      LoginPresenter2 payPwdData) {
    instance.presenter = payPwdData;
  }
}
