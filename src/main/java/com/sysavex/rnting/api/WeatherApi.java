/*
 * Wraps WeatherService calls for the AppConfig.JUHE_URL host. Each method fills in or forwards a
 * query-parameter map, calls the service, and moves subscription onto the RxJava io scheduler so
 * the request runs off the subscribing thread. ResponseConverterFactory delivers responses as raw
 * strings, leaving parsing to callers.
 */
package com.sysavex.rnting.api;

import rx.Observable;
import rx.schedulers.Schedulers;

import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.util.ResponseConverterFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * des:提供Api实例
 */

public class WeatherApi {

    private WeatherService service;

    public WeatherApi(OkHttpClient okHttpClient) {

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(AppConfig.JUHE_URL)
                .build();
        service = retrofit.create(WeatherService.class);

    }

    public Observable<String> queryCities() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "YOUR_JUHE_CITIES_KEY");
        Observable<String> observable = service.queryCities(map)
                .subscribeOn(Schedulers.io());
        return observable;
    }

    /**
     * Unlike queryCities, this sends the caller's city name alongside the key, as two query
     * parameters.
     */
    public Observable<String> queryWeather(String cityName) {
        Map<String, String> map = new HashMap<>();
        map.put("cityname", cityName);
        map.put("key", "YOUR_JUHE_WEATHER_KEY");
        Observable<String> observable = service.queryWeather(map)
                .subscribeOn(Schedulers.io());
        return observable;
    }

    /**
     * Forwards the caller's map untouched, so the caller must supply every parameter the endpoint
     * needs, including any key.
     */
    public Observable<String> queryViolations(Map<String, String> map) {
        Observable<String> observable = service.queryViolations(map)
                .subscribeOn(Schedulers.io());
        return observable;
    }
}
