package com.sysavex.rnting.api;

import b.d_2;
import b.g.a_2;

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

    /**
     * Created once in the constructor and reused by every query method.
     */
    private WeatherService service;

    /**
     * Uses its own Retrofit instance because this host differs from the main API. The response
     * converter is the app's own, not Gson.
     */
    public WeatherApi(OkHttpClient okHttpClient) {

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(new ResponseConverterFactory())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl("https://v.juhe.cn")
                .build();
        service = retrofit.create(WeatherService.class);

    }

    /**
     * The key is sent as a query parameter on every call. The returned stream is built but not
     * started until someone subscribes.
     */
    public d_2<String> queryCities() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "YOUR_JUHE_CITIES_KEY");
        d_2<String> observable = service.queryCities(map)
                .b(a_2.a());
        return observable;
    }

    /**
     * The city name goes into the query string as given. A null or empty name is not checked here.
     */
    public d_2<String> queryWeather(String cityName) {
        Map<String, String> map = new HashMap<>();
        map.put("cityname", cityName);
        map.put("key", "YOUR_JUHE_WEATHER_KEY");
        d_2<String> observable = service.queryWeather(map)
                .b(a_2.a());
        return observable;
    }

    /**
     * The caller supplies the whole query map, including any key the endpoint needs. Nothing is
     * added here.
     */
    public d_2<String> queryViolations(Map<String, String> map) {
        d_2<String> observable = service.queryViolations(map)
                .b(a_2.a());
        return observable;
    }
}
