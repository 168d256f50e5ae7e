/*
 * Produces the OkHttpClient built by AppModule.provideApiClient, the setup with 10-second
 * timeouts. Each get() asks the cookie jar provider for a jar, hands it to the module, and rejects
 * a null client.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.cookie.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ApiClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  public ApiClientFactory(AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideApiClient(module, cookieJarProvider);
  }

  public static OkHttpClient provideApiClient(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    // The provider is queried on every call, so whether successive clients share one jar depends
    // on how that provider is scoped.
    return proxyProvideApiClient(module, cookieJarProvider.get());
  }

  public static ApiClientFactory create(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    return new ApiClientFactory(module, cookieJarProvider);
  }

  /**
   * Static form for callers that already hold a cookie jar; the null check is the same.
   */
  public static OkHttpClient proxyProvideApiClient(AppModule module, PersistentCookieJar cookieJar) {
    return Preconditions.checkNotNull(
        module.provideApiClient(cookieJar),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
