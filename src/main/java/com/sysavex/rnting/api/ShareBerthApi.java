package com.sysavex.rnting.api;

import android.content.Context;

import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.AppConstants;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.util.SignUtil;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Calls of the shared berth screens, signed like the app-wide calls of RentingApi.
 */
public class ShareBerthApi {
    private Service service;

    interface Service {
        @POST("shareBerth/querySharedByBerthNo")
        Observable<SharedByBerthNoResponse> querySharedByBerthNo(@Body Map payload);
    }

    public ShareBerthApi() {
        service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(new OkHttpClient())
                .baseUrl(AppConfig.BASE_URL).build()
                .create(Service.class);
    }

    public Observable<SharedByBerthNoResponse> querySharedByBerthNo(Context context, String token, String psBerthNo, String plNo) {
        Map<String, String> map = AppConstants.getBaseParams(context);
        map.put("token", token);
        map.put("psBerthNo", psBerthNo);
        map.put("plNo", plNo);
        map.put("sign", generateAppSign(map));
        return service.querySharedByBerthNo(map).subscribeOn(rx.schedulers.Schedulers.io());
    }

    private String generateAppSign(Map<String, String> map) {
        String sign = "";
        try {
            sign = SignUtil.sign(map, AppConstants.SIGN_KEY, "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }
}
