/*
 * Fetches one page of messages of a given type, or deletes a message, and reports the results to
 * an attached MessageDetailView. Each request reads the saved session, shows loading, and
 * subscribes to the repository observable with callbacks delivered on the Android main thread.
 * Each of the four callbacks hides loading again. attachView must come before either request, and
 * detachView cancels both pending requests before dropping the view.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.DeleteMessageResponse;
import com.sysavex.rnting.bean.MessageListResponse;
import com.sysavex.rnting.ui.contract.MessageDetailView;
import com.sysavex.rnting.util.PrefsUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Loads and deletes messages for a MessageDetailView. Loads and deletes are tracked in separate
 * subscription fields.
 */
public class CarMessagePresenter {

    private MessageDetailView view;
    private RentingApi repository;
    /**
     * Holds the most recent loadMessages request; a repeated call overwrites it.
     */
    private Subscription subscription;
    private Subscription deleteSubscription;
    private Context context;

    public CarMessagePresenter(RentingApi repository,Context context){
        this.repository = repository;
        this.context = context;
    }

    /**
     * The type and page number go to the repository unchanged; this method keeps no page counter
     * of its own.
     */
    public void loadMessages(String type,int pageNumber){
        String session = PrefsUtils.getSession(context);
        view.showLoading();
        subscription = repository.getMessagesByType(context,session,type,pageNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showMessages((MessageListResponse) o);
                    }

                    public void showMessages(MessageListResponse response){
                        view.hideLoading();
                        view.showMessages(response.getData());
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    // A failed load calls showComplete before hiding loading, which a successful
                    // load does not do, so the view is told the load finished even though no data
                    // arrived.
                    public void logError(Throwable t){
                        view.showComplete();
                        view.hideLoading();
                        Log.i("loadCars",String.valueOf(t.getMessage()));
                    }
                });
    }

    public void deleteMessage(String messageId){
        String session = PrefsUtils.getSession(context);
        view.showLoading();
        deleteSubscription = repository.deleteMessage(context,session,messageId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        showDeleteResult((DeleteMessageResponse) o);
                    }

                    // After a successful delete the view gets showEmpty, not a reloaded list. The
                    // response content is not inspected, so any DeleteMessageResponse that is
                    // delivered counts as success.
                    public void showDeleteResult(DeleteMessageResponse response){
                        view.hideLoading();
                        view.showEmpty();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        logError((Throwable) o);
                    }

                    // A failed delete only hides loading and logs the message; the view gets no
                    // other signal.
                    public void logError(Throwable t){
                        view.hideLoading();
                        Log.i("loadCars",String.valueOf(t.getMessage()));
                    }
                });
    }


    public void attachView(BaseMarker baseMarker) {
        this.view = (MessageDetailView) baseMarker;
    }

    /**
     * Each subscription is checked for null because either request may never have run.
     */
    public void detachView() {
        if(subscription!=null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
        if(deleteSubscription!=null && !deleteSubscription.isUnsubscribed()){
            deleteSubscription.unsubscribe();
        }
        this.view = null;
    }
}
