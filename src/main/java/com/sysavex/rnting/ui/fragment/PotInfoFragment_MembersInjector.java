/*
 * Injects a ParkingSpacePresenter into Frg_PotInfo by assigning its naviManager field. The
 * presenter is kept from construction and reused for every fragment injected.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.ParkingSpacePresenter;

import dagger.MembersInjector;

public final class PotInfoFragment_MembersInjector
    implements MembersInjector<Frg_PotInfo> {

  private ParkingSpacePresenter potInfoData;



  public PotInfoFragment_MembersInjector(ParkingSpacePresenter potInfoData) {
    this.potInfoData = potInfoData;}


  @Override
  public void injectMembers(Frg_PotInfo instance) {
    injectPotInfoData(instance, potInfoData);
  }

  /**
   * Can be called without an injector instance.
   */
  public static void injectPotInfoData(Frg_PotInfo instance, ParkingSpacePresenter potInfoData) {
    instance.naviManager = potInfoData;
  }
}
