/*
 * Passes one CarPresenter2, fixed at construction, into Frg_CarPlateManager fragments.
 * injectMembers delegates to the static setter, which callers may also use directly without an
 * injector.
 */
package com.sysavex.rnting.ui.fragment;

import com.sysavex.rnting.presenter.CarPresenter2;

import dagger.MembersInjector;

public final class CarPlateManagerFragment_MembersInjector
    implements MembersInjector<Frg_CarPlateManager> {

  /**
   * Held as one object rather than a provider, so every fragment this injector handles shares it.
   */
  private CarPresenter2 plateManager;



  public CarPlateManagerFragment_MembersInjector(
      CarPresenter2 plateManager) {
    this.plateManager = plateManager;}


  @Override
  public void injectMembers(Frg_CarPlateManager instance) {
    injectPlateManager(instance, plateManager);
  }

  /**
   * Writes straight to the presenter field, so that field cannot be private.
   */
  public static void injectPlateManager(Frg_CarPlateManager instance, CarPresenter2 plateManager) {
    instance.presenter = plateManager;
  }
}
