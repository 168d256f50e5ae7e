/*
 * Injects one ParkingSpacePresenter into Frg_certificate fragments. injectMembers forwards the
 * stored presenter to the static setter, which writes the fragment's locationHelper field.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.ParkingSpacePresenter;

import dagger.MembersInjector;

public final class CertificateFragment_MembersInjector
    implements MembersInjector<Frg_certificate> {

  /**
   * The same presenter object is assigned to every fragment passed in.
   */
  private ParkingSpacePresenter certificateData;



  public CertificateFragment_MembersInjector(ParkingSpacePresenter certificateData) {
    this.certificateData = certificateData;}


  @Override
  public void injectMembers(Frg_certificate instance) {
    injectCertificateData(instance, certificateData);
  }

  public static void injectCertificateData(Frg_certificate instance,
      ParkingSpacePresenter certificateData) {
    instance.locationHelper = certificateData;
  }
}
