/*
 * Fetches the city list from the weather API, turns each value of the reply's "result" object into
 * a CityBean with Gson, and hands the list to a CityListView on the main thread. The cities field
 * persists between loads and is cleared before each successful refill. attachView must come before
 * loadCities. detachView drops the view and cancels the pending request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CityBean;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.ui.contract.CityListView;
import com.sysavex.rnting.util.JsonUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CityPresenter {

    private Context context;
    private WeatherApi api;
    private CityListView view;
    private Subscription subscription;
    /**
     * Reused across loads, so the view receives the same list instance each time.
     */
    ArrayList<CityBean> cities = new ArrayList<>();

    public CityPresenter(WeatherApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void loadCities() {
        view.showLoading();
        subscription = api.queryCities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject json = JsonUtil.parse(s);
                        // The loader is hidden before error_code is checked, so a non-zero code
                        // ends with no list and no message.
                        view.hideLoading();
                        if (JsonUtil.getInt(json, "error_code") == 0) {
                            cities.clear();
                            JSONObject jsonObject = JsonUtil.getJsonObject(json, "result");
                            // result is a JSON object whose values are the city entries; the keys
                            // are used only to fetch those values.
                            final Iterator<String> it = jsonObject.keys();
                            while (it.hasNext()) {
                                String key = it.next();
                                try {
                                    JSONObject obj = jsonObject.getJSONObject(key);
                                    Gson gson = new Gson();
                                    // Re-serialising the JSONObject to text lets Gson map it onto
                                    // CityBean.
                                    CityBean cityBean = gson.fromJson(obj.toString(), CityBean.class);
                                    cities.add(cityBean);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            view.showCities(cities);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                        Log.i("loadCars", String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (CityListView) marker;
    }

    public void detachView() {
        // The view is cleared first; the unsubscribe after it stops a pending reply from reaching
        // the callbacks.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

}
