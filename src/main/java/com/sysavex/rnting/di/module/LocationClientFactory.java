/*
 * Builds a location client from two inputs, a Context and the client options, and returns it after
 * a null check. get() resolves both providers and passes them to AppModule.provideLocationClient,
 * which attaches the options to a new client. The client is not started here.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationClientFactory implements Factory<AMapLocationClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AMapLocationClientOption> optionProvider;

  public LocationClientFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionProvider = optionProvider;
  }

  @Override
  public AMapLocationClient get() {
    return provideLocationClient(module, contextProvider, optionProvider);
  }

  public static AMapLocationClient provideLocationClient(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    // Java evaluates arguments left to right, so the context provider runs before the options
    // provider. Each call yields a fresh client, so callers that keep one must hold on to it.
    return proxyProvideLocationClient(module, contextProvider.get(), optionProvider.get());
  }

  public static LocationClientFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AMapLocationClientOption> optionProvider) {
    return new LocationClientFactory(module, contextProvider, optionProvider);
  }

  public static AMapLocationClient proxyProvideLocationClient(
      AppModule module, Context context, AMapLocationClientOption option) {
    return Preconditions.checkNotNull(
        module.provideLocationClient(context, option),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
