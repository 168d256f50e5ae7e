/*
 * Queries traffic violations through the weather API with caller-supplied parameters, parses the
 * JSON reply with Gson into a ViolatactionBean, and shows either the result or the server's reason
 * on a ViolationView. attachView must be called before queryViolation. detachView clears the view
 * and cancels the request.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ViolatactionBean;
import com.sysavex.rnting.api.WeatherApi;
import com.sysavex.rnting.ui.contract.ViolationView;

import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ViolationPresenter {

    private Context context;
    private WeatherApi api;
    private ViolationView view;
    private Subscription subscription;

    public ViolationPresenter(WeatherApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * The map's entries go to queryViolations as given; this class adds no parameters of its own.
     */
    public void queryViolation(Map<String, String> map) {
        view.showLoading();
        subscription = api.queryViolations(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.hideLoading();
                        Gson gson = new Gson();
                        // The whole reply string is mapped onto the bean, which supplies
                        // error_code, reason and result.
                        ViolatactionBean bean = gson.fromJson(s, ViolatactionBean.class);
                        if (bean.getError_code() == 0) {
                            view.showViolation(bean.getResult());
                        } else {
                            // A non-zero error_code shows the server's reason text as a toast.
                            view.showToast(bean.getReason());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                        view.showToast("网络繁忙，请稍后再试。。。");
                    }
                });
    }

    public void attachView(BaseMarker marker) {
        view = (ViolationView) marker;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }

}
