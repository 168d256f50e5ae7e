/*
 * Injects two presenters, a LocationMarkerPresenter and a BicyclePresenter, into Frg_dy_bike. Both
 * are captured by the constructor, and injectMembers writes them through the two static setters in
 * constructor argument order.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.BicyclePresenter;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;

import dagger.MembersInjector;

public final class DyBikeFragment_MembersInjector
    implements MembersInjector<Frg_dy_bike> {

  private LocationMarkerPresenter dyBikeData;
  private BicyclePresenter dyBikeDevice;

  public DyBikeFragment_MembersInjector(LocationMarkerPresenter dyBikeData,
      BicyclePresenter dyBikeDevice) {
    this.dyBikeData = dyBikeData;
    this.dyBikeDevice = dyBikeDevice;
  }

  /**
   * Each setter writes one fragment field directly, so neither target field may be private;
   * neither presenter is null-checked.
   */
  @Override
  public void injectMembers(Frg_dy_bike instance) {
    injectDyBikeData(instance, dyBikeData);
    injectDyBikeDevice(instance, dyBikeDevice);
  }

  public static void injectDyBikeData(Frg_dy_bike instance, LocationMarkerPresenter dyBikeData) {
    instance.bikePresenter = dyBikeData;
  }

  public static void injectDyBikeDevice(Frg_dy_bike instance, BicyclePresenter dyBikeDevice) {
    instance.markerPresenter = dyBikeDevice;
  }
}
