/*
 * Supplies the PoiDao. get() resolves a DaoSession and asks DaoModule.providePoiDao for that
 * session's POI DAO, throwing NullPointerException if none comes back.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.db.DaoSession;
import com.sysavex.rnting.db.PoiDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PoiDaoFactory implements Factory<PoiDao> {
  private final DaoModule module;

  private final Provider<DaoSession> sessionProvider;

  public PoiDaoFactory(DaoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PoiDao get() {
    return providePoiDao(module, sessionProvider);
  }

  public static PoiDao providePoiDao(DaoModule module, Provider<DaoSession> sessionProvider) {
    // The DAO is taken from the session returned on this call, and no DAO is cached in this class.
    return proxyProvidePoiDao(module, sessionProvider.get());
  }

  public static PoiDaoFactory create(DaoModule module, Provider<DaoSession> sessionProvider) {
    return new PoiDaoFactory(module, sessionProvider);
  }

  public static PoiDao proxyProvidePoiDao(DaoModule module, DaoSession session) {
    return Preconditions.checkNotNull(
        module.providePoiDao(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
