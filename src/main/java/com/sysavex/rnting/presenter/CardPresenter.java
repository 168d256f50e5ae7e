/*
 * Loads park lists, a park's card offers, the user's cards, one card's details and the result of a
 * card order from RentingApi, and hands each result to the attached CardListView. Each load shows
 * loading, subscribes to the API observable on the main thread, and in its callback hides loading.
 * Code "0" counts as success; any other code shows the server's message. Network errors go to
 * ErrorAction, which hides loading and shows one fixed message. attachView must run before any
 * load, since each load calls view.showLoading() at once; after detachView, late answers are
 * dropped.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CardBuyBean;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.contract.CardListView;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

import static rx.android.schedulers.AndroidSchedulers.mainThread;

/**
 * Presenter of the member card screens: parks, a park's cards, the user's cards, one card's
 * details and the ticket for buying or renewing a card.
 */
public class CardPresenter {
    private RentingApi service;
    private Context context;

    private CardListView view;

    /**
     * Holds only the subscription of the most recent load, since each load overwrites it.
     * detachView therefore unsubscribes that one, while the callbacks of earlier calls still run
     * and return at their null-view check.
     */
    private Subscription subscription;

    public CardPresenter(RentingApi service, Context context) {
        this.service = service;
        this.context = context;
    }

    /**
     * Casts without checking, so a marker that is not a CardListView throws ClassCastException
     * here.
     */
    public void attachView(BaseMarker baseView) {
        this.view = (CardListView) baseView;
    }

    public void detachView() {
        // Nulling the view makes every pending callback return at its null check; unsubscribing
        // stops the latest request from delivering at all.
        view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void loadParks(String longitude, String latitude) {
        view.showLoading();
        subscription = service.getNearbyParks(context, longitude, latitude).observeOn(mainThread()).subscribe(new Action1<ParkInfoResponse>() {
            @Override
            public void call(ParkInfoResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                List<ParkInfo> list = new ArrayList<>();
                // Success needs code "0" and a non-null data list. showCouponList is called either
                // way, so a failure leaves an empty list beside the message. Example: code "0"
                // with two parks gives two ParkInfo rows, each built from park number, name and
                // address.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    for (ParkInfoResponse.DataBean park : response.getData()) {
                        list.add(new ParkInfo(park.getPklNo(), park.getName(), park.getAddress()));
                    }
                } else {
                    view.showMessage(response.getMessage());
                }
                view.showCouponList(list);
            }
        }, new ErrorAction() {
            @Override
            public void call(Throwable throwable) {
                // Runs the shared hide-and-message step first, then shows an empty list, as the
                // failure branch above does.
                super.call(throwable);
                if (view != null) {
                    view.showCouponList(new ArrayList<ParkInfo>());
                }
            }
        });
    }

    public void searchParks(String parkName) {
        view.showLoading();
        subscription = service.queryParkingLotsByName(context, parkName).observeOn(mainThread()).subscribe(new Action1<QueryParkingLotsByParkNameResponse>() {
            @Override
            public void call(QueryParkingLotsByParkNameResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                List<ParkInfo> list = new ArrayList<>();
                // Unlike loadParks, a failed answer shows no message here, only the list, which is
                // then empty.
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    for (QueryParkingLotsByParkNameResponse.DataBean park : response.getData()) {
                        list.add(new ParkInfo(park.getPklNo(), park.getName(), park.getAddress()));
                    }
                }
                view.showCouponList(list);
            }
        }, new ErrorAction());
    }

    public void queryCardInfoList(String parkNo) {
        view.showLoading();
        subscription = service.queryParkVipCards(context, parkNo).observeOn(mainThread()).subscribe(new Action1<QueryUserVipCardsResponse>() {
            @Override
            public void call(QueryUserVipCardsResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                List<CardInfoModel> list = new ArrayList<>();
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    for (QueryUserVipCardsResponse.DataBean dataBean : response.getData()) {
                        CardInfoModel cardInfoModel = new CardInfoModel();
                        cardInfoModel.setCarType(dataBean.getCarType());
                        cardInfoModel.setParkNo(dataBean.getParkNo());
                        cardInfoModel.setCardNo(dataBean.getCardNo());
                        cardInfoModel.setCardType(dataBean.getCardType());
                        // Price arrives as a string; a value that is not a whole number, such as
                        // "12.5" or null, makes parseInt throw NumberFormatException.
                        cardInfoModel.setPrice(Integer.parseInt(dataBean.getPrice()));
                        cardInfoModel.setCardName(dataBean.getCardName());
                        list.add(cardInfoModel);
                    }
                } else {
                    view.showMessage(response.getMessage());
                }
                view.showCardInfoList(list);
            }
        }, new ErrorAction());
    }

    public void queryUserVipCards() {
        view.showLoading();
        subscription = service.queryUserVipCards(context, PrefsUtils.getSession(context)).observeOn(mainThread()).subscribe(new Action1<QueryUserVipCardsResponse>() {
            @Override
            public void call(QueryUserVipCardsResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if ("0".equals(response.getCode())) {
                    // A success with null data still shows an empty list; a failure shows only the
                    // message and does not call showCardList.
                    view.showCardList(response.getData() == null ? new ArrayList<QueryUserVipCardsResponse.DataBean>() : response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new ErrorAction());
    }

    public void queryCardMineInfo(String custCardId) {
        view.showLoading();
        // Sends both the session and the card id; the details reach the view only when the code is
        // "0" and data is present.
        subscription = service.queryVipCardInfo(context, PrefsUtils.getSession(context), custCardId).observeOn(mainThread()).subscribe(new Action1<CardMineInfoResponse>() {
            @Override
            public void call(CardMineInfoResponse response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.showCardInfo(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new ErrorAction());
    }

    public void createCardCoupons(CardBuyBean cardBuyBean, String optType, String cardCouponsId) {
        view.showLoading();
        // cardBuyBean, optType and cardCouponsId are passed to createVipCardOrder unchanged;
        // onCardCouponsCreated gets the returned data only on code "0" with data.
        subscription = service.createVipCardOrder(context, PrefsUtils.getSession(context), cardBuyBean, optType, cardCouponsId).observeOn(mainThread()).subscribe(new Action1<CreateCardCoupons>() {
            @Override
            public void call(CreateCardCoupons response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if ("0".equals(response.getCode()) && response.getData() != null) {
                    view.onCardCouponsCreated(response.getData());
                } else {
                    view.showMessage(response.getMessage());
                }
            }
        }, new ErrorAction());
    }

    /**
     * An inner class, so it reads the presenter's current view field; loadParks extends it and
     * adds its own step after super.call.
     */
    private class ErrorAction implements Action1<Throwable> {
        @Override
        public void call(Throwable throwable) {
            if (view == null) {
                return;
            }
            view.hideLoading();
            view.showMessage("网络繁忙，请稍后再试。。。");
        }
    }
}
