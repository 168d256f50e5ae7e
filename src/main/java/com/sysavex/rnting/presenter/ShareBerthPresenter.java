/*
 * Handles a booked shared berth: queryBerth loads its state, cancelOrder drops the booking,
 * checkAllowDownLock asks whether the ground lock may go down, and reportLockDrop and
 * reportLockRise tell the server the lock went down or up. Each method sends the session from
 * PrefsUtils with the berth and park numbers it is given, and reacts on the main thread through
 * the ShareBerthView from attachView. No subscription is kept; instead each callback checks the
 * view first, so an answer that arrives after detachView is dropped.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AllowDownLockBean;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.bean.SharedOutBean;
import com.sysavex.rnting.ui.contract.ShareBerthView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter for a booked shared berth in use: loads it, cancels the booking and reports the
 * ground lock going down or up.
 */
public class ShareBerthPresenter {
    private RentingApi service;
    private Context context;
    private ShareBerthView view;

    public ShareBerthPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    public void attachView(BaseMarker baseView) {
        this.view = (ShareBerthView) baseView;
    }

    public void detachView() {
        view = null;
    }

    /**
     * The context parameter shadows the field; the parameter is the one that reads the session and
     * goes to the request, here and in the other request methods.
     */
    public void queryBerth(Context context, String berthNo, String plNo) {
        service.querySharedByBerthNo(context, PrefsUtils.getSession(context), berthNo, plNo).observeOn(mainThread()).subscribe(new Action1<SharedByBerthNoResponse>() {
            @Override
            public void call(SharedByBerthNoResponse response) {
                if (view == null) {
                    return;
                }
                // Refreshing stops on any answer, before the result is looked at.
                view.stopRefreshing();
                // A failing code and a "0" with no data are both treated as an unavailable berth,
                // and no message is shown.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showBerth(response.getData());
                } else {
                    view.onBerthUnavailable();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.stopRefreshing();
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }

    public void cancelOrder(Context context, String berthNo, String plNo) {
        service.cancelSharedOrder(context, PrefsUtils.getSession(context), berthNo, plNo).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                if ("0".equals(response.getCode())) {
                    view.onCancelSuccess();
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }

    /**
     * The arguments come in the order plNo, berthNo, orderId, unlike the lock reports, which take
     * berthNo first and plNo last.
     */
    public void checkAllowDownLock(Context context, String plNo, String berthNo, String orderId) {
        service.checkAllowDownLock(context, PrefsUtils.getSession(context), plNo, berthNo, orderId).observeOn(mainThread()).subscribe(new Action1<AllowDownLockBean>() {
            @Override
            public void call(AllowDownLockBean response) {
                if (view == null) {
                    return;
                }
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    // Only the failure paths hide the progress; on this path the view gets the
                    // data while the progress is still showing.
                    view.onAllowDownLock(response.getData());
                } else {
                    view.hideProgress();
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.hideProgress();
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }

    public void reportLockDrop(Context context, String berthNo, String carNumber, String orderId, String plNo) {
        service.reportLockDrop(context, PrefsUtils.getSession(context), berthNo, carNumber, orderId, plNo).observeOn(mainThread()).subscribe(new Action1<NormalResponse>() {
            @Override
            public void call(NormalResponse response) {
                if (view == null) {
                    return;
                }
                if ("0".equals(response.getCode())) {
                    // After a confirmed drop the view reloads the berth to show its new state.
                    view.reloadBerthState();
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }

    public void reportLockRise(Context context, String berthNo, String carNumber, String orderId, String plNo) {
        service.reportLockRise(context, PrefsUtils.getSession(context), berthNo, carNumber, orderId, plNo).observeOn(mainThread()).subscribe(new Action1<SharedOutBean>() {
            @Override
            public void call(SharedOutBean response) {
                if (view == null) {
                    return;
                }
                // A confirmed rise returns the data for paying, and the view moves on to payment
                // with it; a "0" without data is shown as a message instead.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.navigateToPay(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (view != null) {
                    view.showMessage("网络繁忙，请稍后再试。。。");
                }
            }
        });
    }
}
