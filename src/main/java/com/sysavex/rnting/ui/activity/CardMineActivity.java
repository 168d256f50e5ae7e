/*
 * Lists the logged-in user's own membership cards with pull-to-refresh, and opens a detail screen
 * or a purchase screen for a tapped card. The list is requested in onStart, and again after a
 * swipe once delayMillis has passed. In the swipe case refreshing is set first, so showCardList
 * plays the header animation and stops the refresh after another delay. The adapter calls back
 * openCardDetail and openCardBuy, which pass the card's data on through intent extras.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.presenter.CardPresenter;
import com.sysavex.rnting.ui.contract.CardListView;
import com.sysavex.rnting.adapter.CardMineAdapter;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.ui.view.DrawerSwipeView;

import java.util.List;

public class CardMineActivity extends NormalActivity implements CardListView, CardMineAdapter.OnBuyClickListener, CardMineAdapter.OnDetailClickListener {

    CardPresenter presenter;
    CardMineAdapter adapter;

    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.swipe)
    ASwipeRefreshLayout swipe;
    /**
     * Created in setupActivityComponent and used as the swipe header, whose imageView carries the
     * refresh animation.
     */
    DrawerSwipeView drawerView;
    boolean refreshing = false;//是否是正在刷新

    @Override
    public void showCardList(List<QueryUserVipCardsResponse.DataBean> queryUserVipCardsResponse) {
        // A load started from onStart leaves refreshing false, so it updates the list with no
        // animation. If it arrives while a swipe's flag is still set, it is treated as a refresh.
        if (refreshing) {
            drawerView.imageView.setImageResource(R.drawable.animation4);
            drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
            drawerView.animationDrawable.start();

            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared only after delayMillis, together with closing the swipe
                    // header.
                    refreshing = false;
                    swipe.stopRefresh();
                }
            }, delayMillis);
        }

        // The list is replaced on every result, whether or not it came from a refresh.
        adapter.setData(queryUserVipCardsResponse);
    }

    @Override
    public void showCardInfoList(List<CardInfoModel> cardInfoModelList) {

    }

    @Override
    public void showCardInfo(CardMineInfoResponse.DataBean cardNumberResponse) {

    }

    @Override
    public void onCardCouponsCreated(CreateCardCoupons.DataBean createCardCoupons) {

    }

    @Override
    public void showCouponList(List<ParkInfo> parkInfoList) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public void dismissView() {
        dismissLoadingDialog();
        // Unlike the other card screens, this one also calls finish after dismissLoadingDialog.
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_mine;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CardPresenter(getApplicationComponent().getRentingApi(), this);
        adapter = new CardMineAdapter();
    }

    @Override
    public void setupActivityComponent() {
        setTitleText("我的会员卡");
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(adapter);
        drawerView = new DrawerSwipeView(this);
        swipe.setHeaderView(drawerView);
        adapter.setOnDetailClickListener((CardMineAdapter.OnDetailClickListener) this);
        adapter.setOnBuyClickListener((CardMineAdapter.OnBuyClickListener) this);

        swipe.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh(ASwipeRefreshLayout rootView) {
                // refreshing is set inside the delayed runnable, just before the query is sent, so
                // a result that arrives earlier is not animated.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        presenter.queryUserVipCards();
                    }
                }, delayMillis);
            }

            @Override
            public void onLoadMore(ASwipeRefreshLayout rootView) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from the detail or purchase screen loads the list
        // again.
        presenter.queryUserVipCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void openCardDetail(QueryUserVipCardsResponse.DataBean dataBean) {
        Intent intent = new Intent(CardMineActivity.this, CardMineInfoActivity.class);
        // The whole card bean is passed as a Serializable extra, and CardMineInfoActivity reads it
        // back under the same "cardmine" key.
        intent.putExtra("cardmine",dataBean);
        startActivity(intent);
    }

    @Override
    public void openCardBuy(QueryUserVipCardsResponse.DataBean dataBean) {
        // Builds the same CardInfoModel shape that CardInfoActivity passes, so CardBuyActivity
        // receives one extra type from both screens.
        CardInfoModel cardInfoModel = new CardInfoModel();
        cardInfoModel.setCarType(dataBean.getCarType());
        cardInfoModel.setParkNo(dataBean.getParkNo());
        cardInfoModel.setCardNo(dataBean.getCardNo());
        cardInfoModel.setCardType(dataBean.getCardType());
        // The price arrives as a String. "300" becomes 300, but a decimal, an empty string or null
        // makes parseInt throw, and then no screen opens.
        cardInfoModel.setPrice(Integer.parseInt(dataBean.getPrice()));
        cardInfoModel.setCardName(dataBean.getCardName());
        Intent intent = new Intent(CardMineActivity.this, CardBuyActivity.class);
        intent.putExtra("cardInfoModel",cardInfoModel);
        // optType "2" and paySrcType "5" mark a purchase started from an owned card. The card's
        // effective and expiry dates, custCardId and car number are sent along, and
        // CardInfoActivity does not send any of them.
        intent.putExtra("optType","2");
        intent.putExtra("parkName",dataBean.getParkName());
        intent.putExtra("parkNo",dataBean.getParkNo());
        intent.putExtra("currentStartTime",dataBean.getEffDate());
        intent.putExtra("currentEndTime",dataBean.getExpDate());
        intent.putExtra("cardCouponsId",dataBean.getCustCardId());
        intent.putExtra("car_num",dataBean.getCarNumber());
        intent.putExtra("paySrcType","5");
        startActivity(intent);
    }
}
