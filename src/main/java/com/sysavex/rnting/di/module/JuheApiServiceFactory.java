/*
 * Produces a WeatherApi by taking an OkHttpClient from its provider, passing it to
 * ServiceModule.provideJuheApiService and rejecting null; each get() builds a new WeatherApi.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.api.WeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class JuheApiServiceFactory implements Factory<WeatherApi> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public JuheApiServiceFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WeatherApi get() {
    return provideJuheApiService(module, clientProvider);
  }

  public static WeatherApi provideJuheApiService(
      ServiceModule module, Provider<OkHttpClient> clientProvider) {
    // The provider is typed only as OkHttpClient, so nothing here tells the Juhe client apart from
    // the other two setups; the binding of clientProvider decides which one is used.
    return proxyProvideJuheApiService(module, clientProvider.get());
  }

  public static JuheApiServiceFactory create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new JuheApiServiceFactory(module, clientProvider);
  }

  public static WeatherApi proxyProvideJuheApiService(ServiceModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideJuheApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
