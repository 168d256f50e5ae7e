/*
 * Produces the OkHttpClient from AppModule.provideNowApiClient, the setup whose TLS socket
 * factory, trust manager and hostname verifier come from SslHelper. get() resolves a cookie jar,
 * builds the client and rejects null.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.cookie.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class NowApiClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  public NowApiClientFactory(AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideNowApiClient(module, cookieJarProvider);
  }

  public static OkHttpClient provideNowApiClient(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    // The jar is pulled from the provider on every call, and a new client is built each time.
    return proxyProvideNowApiClient(module, cookieJarProvider.get());
  }

  public static NowApiClientFactory create(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    return new NowApiClientFactory(module, cookieJarProvider);
  }

  /**
   * Static form for callers that already hold a cookie jar; the same null check applies.
   */
  public static OkHttpClient proxyProvideNowApiClient(
      AppModule module, PersistentCookieJar cookieJar) {
    return Preconditions.checkNotNull(
        module.provideNowApiClient(cookieJar),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
