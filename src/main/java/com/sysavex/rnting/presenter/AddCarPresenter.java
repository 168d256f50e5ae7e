/*
 * Turns one CarInfo into a one-element list of CarQueryResponse.DataBean, the shape saveCarNumbers
 * takes, and sends it with the session stored in preferences. On the main thread, a "0" reply
 * passes the server's message to onSubmitSuccess; any other code, or a failed request, shows a
 * message. detachView clears the view and cancels the pending save.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CarInfo;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.ui.contract.AddCarView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Saves the plate, engine number and VIN of the older vehicle form through saveCarNumbers, with the
 * form's type as the operation type ("00" saves).
 */
public class AddCarPresenter {
    private Subscription subscription;
    private RentingApi api;
    public Context context;

    private AddCarView view;

    public AddCarPresenter(RentingApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (AddCarView) baseView;
    }

    public void detachView() {
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void addCar(CarInfo carInfo) {
        // Read on each call rather than in the constructor, so a session that changed after
        // construction is used.
        String session = PrefsUtils.getSession(context);
        // Only plate, engine number and VIN are copied; every other field of the new DataBean
        // stays unset.
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        car.setCarNumber(carInfo.getPlateno());
        car.setEngineno(carInfo.getEngineno());
        car.setCarriageno(carInfo.getCarriageno());
        // The API takes a list even for one car, so the single car is wrapped.
        List<CarQueryResponse.DataBean> cars = new ArrayList<>();
        cars.add(car);
        // getType() goes through unchecked as the operation type.
        subscription = api.saveCarNumbers(context, session, carInfo.getType(), cars).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if ("0".equals(response.getCode())) {
                    view.onSubmitSuccess(response.getMessage());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The same fixed message is shown for every failure.
                view.showMessage("网络繁忙，请稍后再试。。。");
            }
        });
    }
}
