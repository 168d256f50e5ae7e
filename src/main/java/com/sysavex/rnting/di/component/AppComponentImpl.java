/*
 * Builds the application graph once, in initialize, as a chain of memoized providers. The context
 * feeds the database open helper, DaoMaster and DaoSession, and the session yields the cookie,
 * user and POI DAOs. The cookie DAO backs a cookie jar shared by the user session and by all three
 * OkHttpClient providers behind the weather, renting and WeChat APIs. Every provider is wrapped in
 * DoubleCheck, so within one component each object is created at most once, on its first get(),
 * and that same instance is returned afterwards. Instances come only from builder(), which
 * requires an AppModule before build().
 */
package com.sysavex.rnting.di.component;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sysavex.rnting.RntingApplication;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.base.BaseSingleActivity;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.api.WeChatApi;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.cookie.PersistentCookieJar;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.db.CookieDao;
import com.sysavex.rnting.db.DaoMaster;
import com.sysavex.rnting.db.DaoSession;
import com.sysavex.rnting.db.PoiDao;
import com.sysavex.rnting.db.UserDao;
import com.sysavex.rnting.di.module.ApiClientFactory;
import com.sysavex.rnting.di.module.ApiServiceFactory;
import com.sysavex.rnting.di.module.AppModule;
import com.sysavex.rnting.di.module.ContextFactory;
import com.sysavex.rnting.di.module.CookieDaoFactory;
import com.sysavex.rnting.di.module.CookieJarFactory;
import com.sysavex.rnting.di.module.DaoMasterFactory;
import com.sysavex.rnting.di.module.DaoModule;
import com.sysavex.rnting.di.module.DaoSessionFactory;
import com.sysavex.rnting.di.module.DevOpenHelperFactory;
import com.sysavex.rnting.di.module.JuheApiClientFactory;
import com.sysavex.rnting.di.module.JuheApiServiceFactory;
import com.sysavex.rnting.di.module.LocationClientFactory;
import com.sysavex.rnting.di.module.LocationOptionFactory;
import com.sysavex.rnting.di.module.NowApiClientFactory;
import com.sysavex.rnting.di.module.NowApiServiceFactory;
import com.sysavex.rnting.di.module.PoiDaoFactory;
import com.sysavex.rnting.di.module.RepositoryFactory;
import com.sysavex.rnting.di.module.ServiceModule;
import com.sysavex.rnting.di.module.UserDaoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class AppComponentImpl implements AppComponent {
  /**
   * Each field below holds the memoized provider for one graph node. None are final because they
   * are assigned in initialize rather than at declaration.
   */
  private Provider<Context> contextProvider;

  private Provider<DaoMaster.DevBaseOpenHelper> devOpenHelperProvider;

  private Provider<DaoMaster> daoMasterProvider;

  private Provider<DaoSession> daoSessionProvider;

  private Provider<CookieDao> cookieDaoProvider;

  private Provider<PersistentCookieJar> cookieJarProvider;

  private Provider<UserDao> userDaoProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<WeatherApi> weatherApiProvider;

  /**
   * This second OkHttpClient provider, from NowApiClientFactory, backs RentingApi.
   * okHttpClientProvider backs WeatherApi and socketOkHttpClientProvider backs WeChatApi; each is
   * built by a different factory over the same cookie jar provider.
   */
  private Provider<OkHttpClient> loggingOkHttpClientProvider;

  private Provider<RentingApi> rentingApiProvider;

  private Provider<AMapLocationClientOption> locationOptionProvider;

  private Provider<AMapLocationClient> mapClientProvider;

  private Provider<PoiDao> poiDaoProvider;

  private Provider<OkHttpClient> socketOkHttpClientProvider;

  private Provider<WeChatApi> weChatApiProvider;

  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments is required. Each factory is handed provider fields assigned above
   * it, and a field read before its own assignment is still null. For example, moving the
   * cookieJarProvider line below the client lines would pass null into JuheApiClientFactory.
   */
  private void initialize(final Builder builder) {
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.appModule));
    this.devOpenHelperProvider =
        DoubleCheck.provider(DevOpenHelperFactory.create(builder.serviceModule, contextProvider));
    this.daoMasterProvider =
        DoubleCheck.provider(DaoMasterFactory.create(builder.serviceModule, devOpenHelperProvider));
    this.daoSessionProvider =
        DoubleCheck.provider(DaoSessionFactory.create(builder.serviceModule, daoMasterProvider));
    this.cookieDaoProvider =
        DoubleCheck.provider(CookieDaoFactory.create(builder.serviceModule, daoSessionProvider));
    this.cookieJarProvider =
        DoubleCheck.provider(CookieJarFactory.create(builder.appModule, cookieDaoProvider));
    this.userDaoProvider =
        DoubleCheck.provider(UserDaoFactory.create(builder.serviceModule, daoSessionProvider));
    // The user session is given the same cookie jar provider as the HTTP clients, so any jar it
    // obtains is the one they obtain.
    this.userSessionProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(
                builder.appModule, contextProvider, cookieJarProvider, userDaoProvider));
    this.okHttpClientProvider =
        DoubleCheck.provider(JuheApiClientFactory.create(builder.appModule, cookieJarProvider));
    this.weatherApiProvider =
        DoubleCheck.provider(JuheApiServiceFactory.create(builder.networkModule, okHttpClientProvider));
    this.loggingOkHttpClientProvider =
        DoubleCheck.provider(NowApiClientFactory.create(builder.appModule, cookieJarProvider));
    // As these arguments wire it, the provider behind getRentingApi chains through
    // loggingOkHttpClientProvider, cookieJarProvider, cookieDaoProvider, daoSessionProvider,
    // daoMasterProvider and devOpenHelperProvider down to contextProvider.
    this.rentingApiProvider =
        DoubleCheck.provider(
            ApiServiceFactory.create(builder.networkModule, loggingOkHttpClientProvider));
    this.locationOptionProvider =
        DoubleCheck.provider(LocationOptionFactory.create(builder.appModule));
    this.mapClientProvider =
        DoubleCheck.provider(LocationClientFactory.create(builder.appModule, contextProvider, locationOptionProvider));
    this.poiDaoProvider =
        DoubleCheck.provider(PoiDaoFactory.create(builder.serviceModule, daoSessionProvider));
    this.socketOkHttpClientProvider =
        DoubleCheck.provider(ApiClientFactory.create(builder.appModule, cookieJarProvider));
    this.weChatApiProvider =
        DoubleCheck.provider(NowApiServiceFactory.create(builder.networkModule, socketOkHttpClientProvider));
  }

  /**
   * Each getter only calls get() on its provider. Repeated calls return the cached instance, and
   * the first call of a getter may build its whole dependency chain.
   */
  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public UserSession getUserSession() {
    return userSessionProvider.get();
  }

  @Override
  public WeatherApi getWeatherApi() {
    return weatherApiProvider.get();
  }

  /**
   * The RentingApi, which presenters use as their main API.
   */
  @Override
  public RentingApi getRentingApi() {
    return rentingApiProvider.get();
  }

  @Override
  public PoiDao getPoiDao() {
    return poiDaoProvider.get();
  }

  @Override
  public WeChatApi getWeChatApi() {
    return weChatApiProvider.get();
  }

  @Override
  public void inject(RntingApplication ftcApplication) {}

  @Override
  public void inject(BaseActivity activity) {}

  @Override
  public void inject(BaseSingleActivity baseActivity2) {}

  @Override
  public void inject(NormalActivity activity) {}

  public static final class Builder {
    private AppModule appModule;

    private DaoModule serviceModule;

    private ServiceModule networkModule;

    private Builder() {
    }

    /**
     * Only appModule is mandatory; a missing one fails with an IllegalStateException naming
     * AppModule. DaoModule and ServiceModule default to fresh no-argument instances, and because
     * the Builder has no setters for those two, the defaults are always used.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new DaoModule();
      }
      if (networkModule == null) {
        this.networkModule = new ServiceModule();
      }
      return new AppComponentImpl(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here at once, so a missing module is caught at the setter rather than
      // later in build() or in a factory.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
