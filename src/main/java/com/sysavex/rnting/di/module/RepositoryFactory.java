/*
 * Builds the UserSession from three inputs: a Context, the PersistentCookieJar and the UserDao.
 * get() resolves each provider and hands the three values to AppModule.provideRepository, which
 * constructs a new UserSession; a null result is rejected. The OkHttpClient factories take the
 * same jar type, so the session and those clients see the same cookies whenever the providers
 * return the same jar instance.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;

import com.sysavex.rnting.cookie.PersistentCookieJar;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Factory<UserSession> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  private final Provider<UserDao> daoProvider;

  public RepositoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<UserDao> daoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public UserSession get() {
    return provideRepository(module, contextProvider, cookieJarProvider, daoProvider);
  }

  public static UserSession provideRepository(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<UserDao> daoProvider) {
    // Arguments are evaluated left to right, so the context provider runs first, then the cookie
    // jar provider, then the DAO provider. A new UserSession is built on each call, so no session
    // state is shared unless the result is kept by a scoped caller.
    return proxyProvideRepository(
        module, contextProvider.get(), cookieJarProvider.get(), daoProvider.get());
  }

  public static RepositoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<PersistentCookieJar> cookieJarProvider,
      Provider<UserDao> daoProvider) {
    return new RepositoryFactory(module, contextProvider, cookieJarProvider, daoProvider);
  }

  public static UserSession proxyProvideRepository(
      AppModule module, Context context, PersistentCookieJar cookieJar, UserDao dao) {
    return Preconditions.checkNotNull(
        module.provideRepository(context, cookieJar, dao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
