/*
 * Supplies the pickers of the traffic-violation query screen. loadProvinces and loadCities both
 * fetch the same full city list as a JSON string and filter it in loadCityList: with no code every
 * entry becomes a province, and with a code only that province's cities are kept. loadCars maps
 * the user's cars to the car-info beans that the view shows. Each kind of request keeps its own
 * subscription, so detachView can cancel both.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CityBean;
import com.sysavex.rnting.bean.GetCarInfoResponse;
import com.sysavex.rnting.bean.Pro;
import com.sysavex.rnting.ui.contract.PeccancyView;
import com.sysavex.rnting.util.JsonUtil;
import com.sysavex.rnting.util.PrefsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Provinces and cities come from the violation service's city list (WeatherApi.queryCities), the
 * plates, engine and carriage numbers from the user's cars.
 */
public class PeccancyPresenter {
    private Subscription subscription;
    private Subscription carSubscription;
    private RentingApi api;
    private WeatherApi weatherApi;
    public Context context;

    private PeccancyView view;

    public PeccancyPresenter(RentingApi api, WeatherApi weatherApi, Context context) {
        this.api = api;
        this.weatherApi = weatherApi;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (PeccancyView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (carSubscription != null && !carSubscription.isUnsubscribed()) {
            carSubscription.unsubscribe();
        }
    }

    public void loadProvinces() {
        loadCityList(null);
    }

    /**
     * A null code stops here with a prompt to choose a province first, so loadCityList is never
     * asked for cities without a code.
     */
    public void loadCities(String provinceCode) {
        if (provinceCode == null) {
            view.showMessage("请先选择省份");
            return;
        }
        loadCityList(provinceCode);
    }

    /**
     * Without a province code the provinces are shown, otherwise the cities of that province.
     */
    private void loadCityList(final String provinceCode) {
        // Each call downloads the whole list again, because nothing is cached between the province
        // step and the city step. A new call replaces the stored subscription.
        subscription = weatherApi.queryCities()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject json = JsonUtil.parse(s);
                        // Any nonzero error_code is handled like a network failure and shows the
                        // busy-network message.
                        if (JsonUtil.getInt(json, "error_code") != 0) {
                            view.showMessage("网络繁忙，请稍后再试。。。");
                            return;
                        }
                        JSONObject result = JsonUtil.getJsonObject(json, "result");
                        List<Pro> pros = new ArrayList<>();
                        // Each top-level key of result holds one province entry, and each entry is
                        // parsed into a CityBean through Gson.
                        Iterator<String> it = result.keys();
                        while (it.hasNext()) {
                            // An entry that fails to parse is logged and skipped, so one bad
                            // province does not drop the rest of the list.
                            try {
                                CityBean cityBean = new Gson().fromJson(result.getJSONObject(it.next()).toString(), CityBean.class);
                                // For example, with a null code three entries give three Pro
                                // items, each holding a province name and province code. With a
                                // code that matches one entry holding two cities, the result is
                                // two Pro items of city name and city code.
                                if (provinceCode == null) {
                                    pros.add(new Pro(cityBean.getProvince(), cityBean.getProvince_code()));
                                } else if (provinceCode.equals(cityBean.getProvince_code()) && cityBean.getCitys() != null) {
                                    for (CityBean.CitysEntity city : cityBean.getCitys()) {
                                        pros.add(new Pro(city.getCity_name(), city.getCity_code()));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (provinceCode == null) {
                            view.showProvinces(pros);
                        } else {
                            view.showCities(pros);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void loadCars() {
        carSubscription = api.getCarList(context, PrefsUtils.getSession(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CarQueryResponse>() {
                    @Override
                    public void call(CarQueryResponse response) {
                        // The result code is not checked. When data is null an empty list is still
                        // passed, so showCars is always called on a response.
                        List<GetCarInfoResponse.RntAppCarownerUserCarInfoResponseBean.CarInfosBean> cars = new ArrayList<>();
                        if (response.getData() != null) {
                            for (CarQueryResponse.DataBean car : response.getData()) {
                                cars.add(new GetCarInfoResponse.RntAppCarownerUserCarInfoResponseBean.CarInfosBean(car.getCarNumber(), car.getEngineno(), car.getCarriageno()));
                            }
                        }
                        view.showCars(cars);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showMessage("网络繁忙，请稍后再试。。。");
                    }
                });
    }
}
