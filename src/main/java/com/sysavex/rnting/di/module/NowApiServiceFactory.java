/*
 * Produces a WeChatApi by resolving an OkHttpClient, passing it to
 * ServiceModule.provideNowApiService and rejecting null; each get() builds a new WeChatApi around
 * the client it receives.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.api.WeChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NowApiServiceFactory implements Factory<WeChatApi> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NowApiServiceFactory(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public WeChatApi get() {
    return provideNowApiService(module, clientProvider);
  }

  public static WeChatApi provideNowApiService(
      ServiceModule module, Provider<OkHttpClient> clientProvider) {
    // The client type alone does not pick among AppModule's three OkHttpClient setups; how
    // clientProvider is bound decides which one this API uses.
    return proxyProvideNowApiService(module, clientProvider.get());
  }

  public static NowApiServiceFactory create(ServiceModule module, Provider<OkHttpClient> clientProvider) {
    return new NowApiServiceFactory(module, clientProvider);
  }

  public static WeChatApi proxyProvideNowApiService(ServiceModule module, OkHttpClient client) {
    return Preconditions.checkNotNull(
        module.provideNowApiService(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
