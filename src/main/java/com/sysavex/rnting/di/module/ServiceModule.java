/*
 * Wraps a supplied OkHttpClient in one of three API classes. Each method builds a new instance and
 * leaves the choice of client to the caller.
 */
package com.sysavex.rnting.di.module;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.api.WeChatApi;
import com.sysavex.rnting.api.WeatherApi;

import okhttp3.OkHttpClient;

public class ServiceModule {
    RentingApi provideApiService(OkHttpClient client) {
        return new RentingApi(client);
    }

    WeChatApi provideNowApiService(OkHttpClient client) {
        return new WeChatApi(client);
    }

    /**
     * 聚合API
     */
    WeatherApi provideJuheApiService(OkHttpClient client) {
        return new WeatherApi(client);
    }


}
