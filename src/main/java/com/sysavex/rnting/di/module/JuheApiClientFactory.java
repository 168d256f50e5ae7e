/*
 * Produces the OkHttpClient from AppModule.provideJuheApiClient, which uses 60000-second timeouts
 * and OkHttp's default TLS settings. get() pulls a cookie jar from its provider, builds the client
 * and rejects null.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.cookie.PersistentCookieJar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class JuheApiClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<PersistentCookieJar> cookieJarProvider;

  public JuheApiClientFactory(AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    this.module = module;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideJuheApiClient(module, cookieJarProvider);
  }

  public static OkHttpClient provideJuheApiClient(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    // A new client, with its own connection pool, is built on every call.
    return proxyProvideJuheApiClient(module, cookieJarProvider.get());
  }

  public static JuheApiClientFactory create(
      AppModule module, Provider<PersistentCookieJar> cookieJarProvider) {
    return new JuheApiClientFactory(module, cookieJarProvider);
  }

  /**
   * Static form for callers that already hold the cookie jar; the null check is the same.
   */
  public static OkHttpClient proxyProvideJuheApiClient(
      AppModule module, PersistentCookieJar cookieJar) {
    return Preconditions.checkNotNull(
        module.provideJuheApiClient(cookieJar),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
