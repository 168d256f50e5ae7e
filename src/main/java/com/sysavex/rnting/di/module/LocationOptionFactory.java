/*
 * Supplies location options by calling AppModule.provideLocationOption on every get(), which
 * builds a new option object set up for one high-accuracy fix with address lookup; null is
 * rejected.
 */
package com.sysavex.rnting.di.module;

import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationOptionFactory implements Factory<AMapLocationClientOption> {
  private final AppModule module;

  public LocationOptionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AMapLocationClientOption get() {
    return provideLocationOption(module);
  }

  public static AMapLocationClientOption provideLocationOption(AppModule module) {
    return proxyProvideLocationOption(module);
  }

  public static LocationOptionFactory create(AppModule module) {
    return new LocationOptionFactory(module);
  }

  /**
   * Each call returns a separate option object, so changing one does not affect clients built from
   * another.
   */
  public static AMapLocationClientOption proxyProvideLocationOption(AppModule module) {
    return Preconditions.checkNotNull(
        module.provideLocationOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
