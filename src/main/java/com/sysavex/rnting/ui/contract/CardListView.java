package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.model.ParkInfo;

import java.util.List;

/**
 * Contract for the member card screens: park list, a park's cards, the user's cards, one card's
 * details and a created card ticket.
 */
public interface CardListView extends BaseMarker {
    void showCardList(List<QueryUserVipCardsResponse.DataBean> cardList);
    void showCardInfoList(List<CardInfoModel> cardInfoModelList);
    void showCardInfo(CardMineInfoResponse.DataBean cardInfo);
    /**
     * This takes ParkInfo items, which form the park list despite the coupon name.
     */
    void showCouponList(List<ParkInfo> parkInfoList);
    /**
     * This receives the ticket data for a card that has just been created.
     */
    void onCardCouponsCreated(CreateCardCoupons.DataBean createCardCoupons);
    void showLoading();
    void hideLoading();
    void showMessage(String msg);
    void dismissView();
}
