/*
 * Fetches weather for a city from the weather API and, when the reply's error_code is 0, parses it
 * into a WeatherBean for a WeatherView on the main thread. attachView must come before
 * loadWeather. detachView clears the view and cancels the request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.WeatherBean;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.ui.contract.WeatherView;
import com.sysavex.rnting.util.JsonUtil;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WeatherPresenter {

    private Context context;
    private WeatherApi api;
    private WeatherView view;
    private Subscription subscription;

    public WeatherPresenter(WeatherApi api, Context context) {
        this.api = api;
        this.context = context;
    }
    /**
     * No loading indicator is shown; a non-zero error_code or a network failure leaves the view
     * unchanged.
     */
    public void loadWeather(String city){
        subscription = api.queryWeather(city)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The reply is parsed twice: once with JsonUtil to check error_code, then
                        // in full with Gson.
                        JSONObject json = JsonUtil.parse(s);
                        if (JsonUtil.getInt(json, "error_code") == 0) {
                            Gson gson = new Gson();
                            WeatherBean bean = gson.fromJson(s, WeatherBean.class);
                            view.showWeather(bean);
                        }
                     }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // failures are ignored
                    }
                });
    }
    public void attachView(BaseMarker marker) {
        view = (WeatherView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}
