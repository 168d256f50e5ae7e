/*
 * Produces a DaoSession by taking a DaoMaster from its provider and calling
 * DaoModule.provideDaoSession, which calls newSession() on the master; a null session is rejected.
 * The user, cookie and POI DAO factories each take a DaoSession provider.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.db.DaoMaster;
import com.sysavex.rnting.db.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final DaoModule module;

  private final Provider<DaoMaster> masterProvider;

  public DaoSessionFactory(DaoModule module, Provider<DaoMaster> masterProvider) {
    this.module = module;
    this.masterProvider = masterProvider;
  }

  @Override
  public DaoSession get() {
    return provideDaoSession(module, masterProvider);
  }

  public static DaoSession provideDaoSession(DaoModule module, Provider<DaoMaster> masterProvider) {
    // newSession() is called on every invocation, and no session is kept in this class.
    return proxyProvideDaoSession(module, masterProvider.get());
  }

  public static DaoSessionFactory create(DaoModule module, Provider<DaoMaster> masterProvider) {
    return new DaoSessionFactory(module, masterProvider);
  }

  public static DaoSession proxyProvideDaoSession(DaoModule module, DaoMaster master) {
    return Preconditions.checkNotNull(
        module.provideDaoSession(master),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
