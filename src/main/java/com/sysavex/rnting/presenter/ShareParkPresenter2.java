/*
 * Walks through renting a shared berth: the allowed entry times with their pledges, an estimated
 * fee for the chosen times, a check for an unpaid shared order of the car, the pre-rent booking
 * itself and its cancellation. Each call sends the session from PrefsUtils and answers on the main
 * thread through the view from attachView. The field is typed ShareLocationView, but three
 * branches cast it to ShareRentView, so the attached view must implement both for those branches
 * to run. Every callback, the shared NetworkError included, skips its work once detachView has
 * cleared the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.PreInTimesBean;
import com.sysavex.rnting.bean.QueryEstimateParkFeeBean;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.bean.SharedPreRentResponse;
import com.sysavex.rnting.ui.contract.ShareLocationView;
import com.sysavex.rnting.ui.contract.ShareRentView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for renting a shared berth.
 */
public class ShareParkPresenter2 {
    private RentingApi service;
    private Context context;
    private ShareLocationView view;

    public ShareParkPresenter2(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (ShareLocationView) baseView;
    }

    public void detachView() {
        view = null;
    }

    /**
     * The times a car may come in on the berth, each with its pledge fee.
     */
    public void queryPreInTimes(Context context, String berthNo, String plNo) {
        // The context argument, not the field, reads the session and goes to the request, here and
        // in the other request methods.
        service.queryPreInTimes(context, PrefsUtils.getSession(context), berthNo, plNo).observeOn(mainThread()).subscribe(new Action1<PreInTimesBean>() {
            @Override
            public void call(PreInTimesBean response) {
                if (view == null) {
                    return;
                }
                // An empty list with code "0" is treated like a failure and shows the server's
                // message.
                if ("0".equals(response.getCode()) && response.getData() != null && response.getData().size() > 0) {
                    view.showPreInTimes(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new NetworkError());
    }

    public void queryEstimateFee(Context context, String berthNo, String plNo, String inTime, String outTime, String carNumber) {
        service.queryEstimateParkFee(context, PrefsUtils.getSession(context), berthNo, plNo, inTime, outTime, carNumber).observeOn(mainThread()).subscribe(new Action1<QueryEstimateParkFeeBean>() {
            @Override
            public void call(QueryEstimateParkFeeBean response) {
                if (view == null) {
                    return;
                }
                // On failure the view, cast to ShareRentView, shows the message and reloads; a "0"
                // with null data takes this path too.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showParkFee(response.getData());
                } else {
                    ((ShareRentView) view).showErrorAndReload(response.getMessage());
                }
            }
        }, new NetworkError());
    }

    /**
     * An unpaid shared order of the car is shown; without one the booking goes on.
     */
    public void checkUnpayOrder(Context context, String carNumber) {
        service.checkSharedUnpayOrder(context, PrefsUtils.getSession(context), carNumber).observeOn(mainThread()).subscribe(new Action1<SharedCheckUnpayOrderBean>() {
            @Override
            public void call(SharedCheckUnpayOrderBean response) {
                if (view == null) {
                    return;
                }
                // Three outcomes, checked in this order: a failing code shows the message, code
                // "0" with data shows the unpaid order, and code "0" with no data lets the view go
                // on to book through ShareRentView.
                if (!"0".equals(response.getCode())) {
                    view.showMessage(response.getMessage());
                } else if (response.getData() != null) {
                    view.showUnpaidOrder(response.getData());
                } else {
                    ((ShareRentView) view).onSubscribeRequested();
                }
            }
        }, new NetworkError());
    }

    /**
     * The eight string arguments go to sharedPreRent unchanged; preFee is sent exactly as the
     * caller gives it.
     */
    public void preRent(Context context, String berthNo, String carNumber, String inTime, String outTime, String preFee, String plNo, String plName) {
        service.sharedPreRent(context, PrefsUtils.getSession(context), berthNo, carNumber, inTime, outTime, preFee, plNo, plName).observeOn(mainThread()).subscribe(new Action1<SharedPreRentResponse>() {
            @Override
            public void call(SharedPreRentResponse response) {
                if (view == null) {
                    return;
                }
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showPreRentResult(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new NetworkError());
    }

    public void cancelOrder(Context context, String berthNo, String plNo) {
        service.cancelSharedOrder(context, PrefsUtils.getSession(context), berthNo, plNo).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                // Success is reported through ShareRentView, so this cast runs only when the
                // cancel is confirmed.
                if ("0".equals(response.getCode())) {
                    ((ShareRentView) view).onCancelSuccess();
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new NetworkError());
    }

    /**
     * Shared error handler of all five requests; as an inner class it reads the current view
     * field, so a failure after detachView shows nothing.
     */
    private class NetworkError implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            if (view != null) {
                view.showMessage("网络繁忙，请稍后再试。。。");
            }
        }
    }
}
