/*
 * Fetches the current user's message list and passes it to an attached MessageListView. attachView
 * must run before loadCars, because loadCars calls the view straight away. The server request runs
 * as an RxJava subscription whose callbacks are moved to the Android main thread, and detachView
 * cancels that subscription and drops the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.ui.contract.MessageListView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CarListPresenter {

    private MessageListView view;
    private RentingApi repository;
    /**
     * Holds the latest loadCars request so detachView can cancel it; a second loadCars call
     * overwrites the reference.
     */
    private Subscription subscription;
    private Context context;

    public CarListPresenter(RentingApi repository,Context context){
        this.repository = repository;
        this.context = context;
    }

    public void loadCars(){
        // The session token saved in preferences is sent with the request.
        String session = PrefsUtils.getSession(context);
        view.showLoading();
        subscription = repository.getMessageList(context,session)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showCars((MessageListResponse) o);
                    }

                    public void showCars(MessageListResponse response){
                        view.hideLoading();
                        view.showMessages(response.getData());
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    // On failure the loading indicator is still hidden, so the view does not stay
                    // busy. Only the message text is logged, and String.valueOf turns a null
                    // message into the text null.
                    public void logError(Throwable t){
                        view.hideLoading();
                        Log.i("loadCars",String.valueOf(t.getMessage()));
                    }
                });
    }


    public void attachView(BaseMarker baseMarker) {
        // The cast throws ClassCastException unless the marker also implements MessageListView.
        this.view = (MessageListView) baseMarker;
    }

    public void detachView() {
        if(subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        this.view = null;
    }
}
