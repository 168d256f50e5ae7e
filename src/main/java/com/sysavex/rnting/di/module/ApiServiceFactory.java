/*
 * Produces a RentingApi by resolving an OkHttpClient from its provider, passing it to
 * ServiceModule.provideApiService and rejecting a null result. Nothing is cached here, so each
 * get() yields a new RentingApi.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.api.RentingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements Factory<RentingApi> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public ApiServiceFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RentingApi get() {
    return provideApiService(module, clientProvider);
  }

  public static RentingApi provideApiService(
      ServiceModule module, Provider<OkHttpClient> clientProvider) {
    // Which of AppModule's three client setups arrives here depends on how clientProvider is
    // bound, since all three share the OkHttpClient type.
    return proxyProvideApiService(module, clientProvider.get());
  }

  public static ApiServiceFactory create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new ApiServiceFactory(module, clientProvider);
  }

  public static RentingApi proxyProvideApiService(ServiceModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
