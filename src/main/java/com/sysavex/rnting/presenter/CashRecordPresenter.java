/*
 * Fetches transfer logs for the session and a date filter, then shows them or the server's
 * message. The progress indicator starts before the request and is hidden by both callbacks. No
 * subscription is kept, so after detachView the callbacks simply return.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QuerytransferBean;
import com.sysavex.rnting.ui.contract.RecordView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter of the withdrawal records, of all months or of one ("" or year plus month).
 */
public class CashRecordPresenter {
    private RentingApi service;
    private Context context;
    private RecordView view;

    public CashRecordPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (RecordView) baseView;
    }

    public void detachView() {
        view = null;
    }

    /**
     * date is passed unchanged. The view must be attached here, because showProgress is called at
     * once.
     */
    public void queryRecords(String date) {
        view.showProgress();
        service.getTransferLogs(context, PrefsUtils.getSession(context), date).observeOn(mainThread()).subscribe(new Action1<QuerytransferBean>() {
            @Override
            public void call(QuerytransferBean response) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                if ("0".equals(response.getCode())) {
                    // On "0" the data goes to the view as it is, which may be null.
                    view.showRecords(response.getData());
                } else {
                    view.showError(response.getMessage());
                }
                // Runs after a reply with any code; the network error path below does not call it.
                view.onLoadComplete();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.hideProgress();
                    // Every failure shows this same fixed text, through showError.
                    view.showError("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }
}
