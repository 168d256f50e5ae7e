/*
 * Builds the app-wide objects: the user session, a cookie jar backed by a database DAO, three
 * OkHttpClient setups that each take a PersistentCookieJar, and a location client with its
 * options. Every client's logging follows logLevel(), so debuggable builds log traffic and other
 * builds log nothing. The factory classes in this package call these methods and null-check what
 * they return. The jar from provideCookieJar is the input both the client builders and
 * provideRepository ask for.
 */
package com.sysavex.rnting.di.module;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.sysavex.rnting.cookie.DbCookiePersistor;
import com.sysavex.rnting.cookie.PersistentCookieJar;
import com.sysavex.rnting.cookie.SslHelper;
import com.sysavex.rnting.session.UserSession;
import com.sysavex.rnting.db.CookieDao;
import com.sysavex.rnting.db.UserDao;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Returns the application context rather than the context passed to the constructor, so
     * objects built from it hold the application-wide context.
     */
    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application's flags. For example, flags with that bit
     * set give BODY, while flags without it give NONE and the interceptor logs nothing.
     */
    private HttpLoggingInterceptor.Level logLevel() {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * Uses the context argument, not the field, so whoever calls this decides which context the
     * session receives.
     */
    UserSession provideRepository(Context context, PersistentCookieJar cookieJar, UserDao userDao) {
        return new UserSession(context, cookieJar, userDao);
    }

    /**
     * Combines an in-memory SetCookieCache with a DbCookiePersistor over the given CookieDao; the
     * DAO is this jar's only link to the database.
     */
    PersistentCookieJar provideCookieJar(CookieDao dao) {
        return new PersistentCookieJar(new SetCookieCache(),
                new DbCookiePersistor(dao));
    }

    /**
     * Each call starts a new builder, so each client gets its own connection pool and dispatcher.
     * Connect, read and write each time out after 10 seconds.
     */
    OkHttpClient provideApiClient(PersistentCookieJar cookieJar) {
        Log.i("provideApiOkHttpClient","provideApiOkHttpClient provideApiOkHttpClient");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS);
        // In debuggable builds, BODY level logs full request and response bodies, including headers and cookies.
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(logLevel());
        builder.addInterceptor(logInterceptor);
        builder.cookieJar(cookieJar);
        return builder.build();
    }

    /**
     * Same shape as provideApiClient, but every timeout is 60000 seconds, and the TLS socket
     * factory, trust manager and hostname verifier all come from SslHelper instead of OkHttp's
     * defaults.
     */
    OkHttpClient provideNowApiClient(PersistentCookieJar cookieJar) {
        Log.i("provideApiOkHttpClient","provideNowApiOkHttpClient provideNowApiOkHttpClient");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.SECONDS)
                .readTimeout(60000, TimeUnit.SECONDS)
                .writeTimeout(60000, TimeUnit.SECONDS)
                .sslSocketFactory(SslHelper.getSslSocketFactory(), SslHelper.getTrustManager())
                .hostnameVerifier(SslHelper.getHostnameVerifier());
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(logLevel());
        builder.addInterceptor(logInterceptor);
        builder.cookieJar(cookieJar);
        return builder.build();
    }

    /**
     * Same timeouts as provideNowApiClient but keeps OkHttp's default TLS settings; the SslHelper
     * lines are the only difference between the two.
     */
    OkHttpClient provideJuheApiClient(PersistentCookieJar cookieJar) {
        Log.i("provideApiOkHttpClient","provideJuheApiOkHttpClient provideJuheApiOkHttpClient");
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(60000, TimeUnit.SECONDS)
                .readTimeout(60000, TimeUnit.SECONDS)
                .writeTimeout(60000, TimeUnit.SECONDS);
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(logLevel());
        builder.addInterceptor(logInterceptor);
        builder.cookieJar(cookieJar);
        return builder.build();
    }

    /**
     * Sets the options for a single high-accuracy fix with address lookup and active Wi-Fi
     * scanning, and turns mock locations off.
     */
    AMapLocationClientOption provideLocationOption(){
        AMapLocationClientOption locOption = new AMapLocationClientOption();
        locOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locOption.setNeedAddress(true);
        locOption.setOnceLocation(true);
        locOption.setWifiActiveScan(true);
        locOption.setMockEnable(false);
        locOption.setInterval(600000);
        if(locOption.isOnceLocationLatest()){
            locOption.setOnceLocationLatest(true);
        }
        return locOption;
    }

    /**
     * Builds a fresh client on every call and attaches the options to it; nothing here starts the
     * client.
     */
    AMapLocationClient provideLocationClient(Context context,AMapLocationClientOption locOption){
        AMapLocationClient mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationOption(locOption);
        return mLocationClient;
    }

}
