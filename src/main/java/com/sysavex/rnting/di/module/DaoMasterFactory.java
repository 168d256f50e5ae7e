/*
 * Builds a DaoMaster from the open helper its provider supplies, via DaoModule.provideDaoMaster,
 * and rejects null. The helper's writable database is requested during that call, so the database
 * is opened when get() runs.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.db.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoMasterFactory implements Factory<DaoMaster> {
  private final DaoModule module;

  private final Provider<DaoMaster.DevBaseOpenHelper> helperProvider;

  public DaoMasterFactory(DaoModule module, Provider<DaoMaster.DevBaseOpenHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public DaoMaster get() {
    return provideDaoMaster(module, helperProvider);
  }

  public static DaoMaster provideDaoMaster(
      DaoModule module, Provider<DaoMaster.DevBaseOpenHelper> helperProvider) {
    // The helper is resolved before the module call because the master is built over its database;
    // each call builds a new DaoMaster around whatever helper the provider returns.
    return proxyProvideDaoMaster(module, helperProvider.get());
  }

  public static DaoMasterFactory create(
      DaoModule module, Provider<DaoMaster.DevBaseOpenHelper> helperProvider) {
    return new DaoMasterFactory(module, helperProvider);
  }

  public static DaoMaster proxyProvideDaoMaster(
      DaoModule module, DaoMaster.DevBaseOpenHelper helper) {
    return Preconditions.checkNotNull(
        module.provideDaoMaster(helper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
