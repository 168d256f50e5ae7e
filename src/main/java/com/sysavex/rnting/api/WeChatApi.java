/*
 * Builds a Retrofit client on the shared OkHttpClient against the WeChat sns base URL, with Gson
 * decoding and RxJava call adapting, and binds it to WeChatService.
 */
package com.sysavex.rnting.api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeChatApi {
    private static final String TAG = "e";

    private WeChatService service;

    public WeChatApi(OkHttpClient okHttpClient) {

        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl("https://api.weixin.qq.com/sns/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        service = retrofit.create(WeChatService.class);
    }

}
