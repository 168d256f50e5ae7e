/*
 * Supplies the CookieDao. get() resolves a DaoSession from its provider, asks
 * DaoModule.provideCookieDao for that session's cookie DAO and rejects null. CookieJarFactory
 * needs this same type to build the cookie jar.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.db.CookieDao;
import com.sysavex.rnting.db.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookieDaoFactory implements Factory<CookieDao> {
  private final DaoModule module;

  private final Provider<DaoSession> sessionProvider;

  public CookieDaoFactory(DaoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CookieDao get() {
    return provideCookieDao(module, sessionProvider);
  }

  public static CookieDao provideCookieDao(DaoModule module, Provider<DaoSession> sessionProvider) {
    // A DaoSession is obtained on every call; whether it is a new one depends on how the session
    // provider is scoped.
    return proxyProvideCookieDao(module, sessionProvider.get());
  }

  public static CookieDaoFactory create(DaoModule module, Provider<DaoSession> sessionProvider) {
    return new CookieDaoFactory(module, sessionProvider);
  }

  public static CookieDao proxyProvideCookieDao(DaoModule module, DaoSession session) {
    return Preconditions.checkNotNull(
        module.provideCookieDao(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
