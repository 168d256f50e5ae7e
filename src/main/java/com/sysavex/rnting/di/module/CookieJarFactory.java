/*
 * Builds the PersistentCookieJar. Each get() takes a CookieDao from its provider and passes it to
 * AppModule.provideCookieJar, which wraps it in a database persistor beside an in-memory cache.
 * The OkHttpClient factories and RepositoryFactory in this package all ask for a jar of this type.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.cookie.PersistentCookieJar;
import com.sysavex.rnting.db.CookieDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CookieJarFactory implements Factory<PersistentCookieJar> {
  private final AppModule module;

  private final Provider<CookieDao> daoProvider;

  public CookieJarFactory(AppModule module, Provider<CookieDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public PersistentCookieJar get() {
    return providePersistentCookieJar(module, daoProvider);
  }

  public static PersistentCookieJar providePersistentCookieJar(
      AppModule module, Provider<CookieDao> daoProvider) {
    return proxyProvidePersistentCookieJar(module, daoProvider.get());
  }

  public static CookieJarFactory create(
      AppModule module, Provider<CookieDao> daoProvider) {
    return new CookieJarFactory(module, daoProvider);
  }

  /**
   * Rejects a null jar by throwing NullPointerException with the message below.
   */
  public static PersistentCookieJar proxyProvidePersistentCookieJar(AppModule module, CookieDao dao) {
    return Preconditions.checkNotNull(
        module.provideCookieJar(dao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
