/*
 * Supplies the UserDao. get() resolves a DaoSession, asks DaoModule.provideUserDao for that
 * session's user DAO and rejects null. RepositoryFactory takes a UserDao provider to build the
 * UserSession.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.db.DaoSession;
import com.sysavex.rnting.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<UserDao> {
  private final DaoModule module;

  private final Provider<DaoSession> sessionProvider;

  public UserDaoFactory(DaoModule module, Provider<DaoSession> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, sessionProvider);
  }

  public static UserDao provideUserDao(DaoModule module, Provider<DaoSession> sessionProvider) {
    // The DAO comes from the session returned on this call, and nothing is cached in this class.
    return proxyProvideUserDao(module, sessionProvider.get());
  }

  public static UserDaoFactory create(DaoModule module, Provider<DaoSession> sessionProvider) {
    return new UserDaoFactory(module, sessionProvider);
  }

  public static UserDao proxyProvideUserDao(DaoModule module, DaoSession session) {
    return Preconditions.checkNotNull(
        module.provideUserDao(session),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
