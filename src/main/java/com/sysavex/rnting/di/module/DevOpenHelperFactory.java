/*
 * Creates the database open helper. get() resolves a Context and passes it to
 * DaoModule.provideDevOpenHelper, which names the database "app.db", and null results are
 * rejected. DaoMasterFactory asks for a helper of this type.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;

import com.sysavex.rnting.db.DaoMaster;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DevOpenHelperFactory implements Factory<DaoMaster.DevBaseOpenHelper> {
  private final DaoModule module;

  private final Provider<Context> contextProvider;

  public DevOpenHelperFactory(DaoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoMaster.DevBaseOpenHelper get() {
    return provideDevOpenHelper(module, contextProvider);
  }

  public static DaoMaster.DevBaseOpenHelper provideDevOpenHelper(
      DaoModule module, Provider<Context> contextProvider) {
    // The Context comes from the provider; when that provider is bound to ContextFactory, the
    // helper receives the application context rather than an activity.
    return proxyProvideDevOpenHelper(module, contextProvider.get());
  }

  public static DevOpenHelperFactory create(
      DaoModule module, Provider<Context> contextProvider) {
    return new DevOpenHelperFactory(module, contextProvider);
  }

  public static DaoMaster.DevBaseOpenHelper proxyProvideDevOpenHelper(
      DaoModule module, Context context) {
    return Preconditions.checkNotNull(
        module.provideDevOpenHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
