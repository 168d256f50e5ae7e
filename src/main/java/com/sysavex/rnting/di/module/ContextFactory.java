/*
 * Supplies a Context: every get() calls AppModule.getApplicationContext, so callers receive the
 * application context rather than the one the module was built with.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(AppModule module) {
    return proxyProvideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  /**
   * Throws NullPointerException with the message below instead of passing a null context on.
   */
  public static Context proxyProvideContext(AppModule module) {
    return Preconditions.checkNotNull(
        module.getApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
