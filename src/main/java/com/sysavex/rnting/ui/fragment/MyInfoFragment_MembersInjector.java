/*
 * Wires Frg_MyInfo with a UserInfoPresenter and a CustomerPresenter held since construction.
 * injectMembers runs the two static setters one after the other, and each setter assigns a single
 * fragment field.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.CustomerPresenter;
import com.sysavex.rnting.presenter.UserInfoPresenter;

import dagger.MembersInjector;

public final class MyInfoFragment_MembersInjector implements MembersInjector<Frg_MyInfo> {

  /**
   * Both presenters are stored as objects, so repeated injections hand out these same two
   * instances.
   */
  private UserInfoPresenter myInfo;

  private CustomerPresenter myInfoData;

  public MyInfoFragment_MembersInjector(
      UserInfoPresenter myInfo, CustomerPresenter myInfoData) {
    this.myInfo = myInfo;
    this.myInfoData = myInfoData;
  }

  @Override
  public void injectMembers(Frg_MyInfo instance) {
    injectMyInfo(instance, myInfo);
    injectMyInfoData(instance, myInfoData);
  }

  /**
   * UserInfoPresenter goes to userInfoPresenter and CustomerPresenter to walletPresenter.
   */
  public static void injectMyInfo(Frg_MyInfo instance, UserInfoPresenter myInfo) {
    instance.userInfoPresenter = myInfo;
  }

  public static void injectMyInfoData(Frg_MyInfo instance, CustomerPresenter myInfoData) {
    instance.walletPresenter = myInfoData;
  }
}
