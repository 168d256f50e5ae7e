/*
 * Shows the membership card types offered for one parking lot in a pull-to-refresh list, and opens
 * the purchase screen when a card's buy button is tapped. initUiAndListener creates the presenter
 * and the adapter, and setupActivityComponent depends on both when it attaches the view, wires the
 * list and the swipe header, reads the park extras from the intent and requests the first list.
 * The presenter delivers results through showCardInfoList, and this screen leaves the other
 * CardListView callbacks empty. The refreshing flag is shared between the swipe listener and
 * showCardInfoList, and it decides whether a result plays the header animation and later stops the
 * refresh.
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
import com.sysavex.rnting.adapter.CardInfoAdapter;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;
import com.sysavex.rnting.ui.view.DrawerSwipeView;
import com.sysavex.rnting.util.LoginUtil;

import java.util.List;

public class CardInfoActivity extends NormalActivity implements CardListView, CardInfoAdapter.OnBuyClickListener {

    CardPresenter presenter;
    CardInfoAdapter adapter;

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
    /**
     * All three values are read once from the intent. parkName and parkNo are passed on again in
     * openCardBuy, while parkAddress goes only to the adapter.
     */
    private String parkName;
    private String parkAddress;
    private String parkNo;

    @Override
    public void showCardList(List<QueryUserVipCardsResponse.DataBean> cardList) {

    }

    @Override
    public void showCardInfoList(List<CardInfoModel> cardInfoModelList) {
        // Only a pull-to-refresh sets refreshing. The first load from setupActivityComponent therefore plays no
        // animation and schedules no delayed finish.
        if (refreshing) {
            drawerView.imageView.setImageResource(R.drawable.animation4);
            drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
            drawerView.animationDrawable.start();

            // A Handler built with no arguments posts to the looper of the thread that calls
            // showCardInfoList.
            Handler mHandler = new Handler();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is reset only after delayMillis. A second result arriving within
                    // that window also plays the animation.
                    refreshing = false;
                    swipe.stopRefresh();
                }
            }, delayMillis);
        }

        // The list is replaced for every result, whether it came from a refresh or from the first
        // load.
        adapter.setData(cardInfoModelList);
    }

    @Override
    public void showCardInfo(CardMineInfoResponse.DataBean cardInfo) {

    }

    @Override
    public void showCouponList(List<ParkInfo> parkInfoList) {

    }

    @Override
    public void onCardCouponsCreated(CreateCardCoupons.DataBean t) {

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
        // This only hides the loading dialog, so the screen stays open.
        dismissLoadingDialog();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card_info;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CardPresenter(getApplicationComponent().getRentingApi(), this);
        adapter = new CardInfoAdapter();
    }

    @Override
    public void setupActivityComponent() {
        setTitleText("会员卡");
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(adapter);
        mRecycle.addItemDecoration(new DividerItemDecoration2(this, 1));
        drawerView = new DrawerSwipeView(this);
        swipe.setHeaderView(drawerView);
        // getStringExtra returns null for a missing extra, and parkNo is passed unchanged to the
        // query and to the buy screen.
        parkName = getIntent().getStringExtra("parkName");
        parkAddress = getIntent().getStringExtra("parkAddress");
        parkNo = getIntent().getStringExtra("parkNo");
        // The park name and address reach the adapter before the first query is sent.
        adapter.setParkInfo(parkName, parkAddress);
        presenter.queryCardInfoList(parkNo);
        adapter.setOnBuyClickListener(this);

        swipe.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh(ASwipeRefreshLayout rootView) {
                // refreshing is set inside the delayed runnable, so a result that arrives before
                // delayMillis passes is not treated as a refresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        presenter.queryCardInfoList(parkNo);
                    }
                }, delayMillis);
            }

            @Override
            public void onLoadMore(ASwipeRefreshLayout rootView) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void openCardBuy(CardInfoModel cardInfoModel) {
        // If no user is logged in, the login screen opens with no extras, so the chosen card is
        // not carried over to it.
        if (LoginUtil.isLogin(CardInfoActivity.this)) {
            Intent intent = new Intent(CardInfoActivity.this, CardBuyActivity.class);
            intent.putExtra("cardInfoModel", cardInfoModel);
            // optType "1" and paySrcType "4" go with every purchase started here, while
            // CardMineActivity sends "2" and "5" along with the card's current dates and id.
            intent.putExtra("optType", "1");
            intent.putExtra("parkName", parkName);
            intent.putExtra("parkNo", parkNo);
            intent.putExtra("paySrcType", "4");
            startActivity(intent);
        } else {
            Intent intent = new Intent(CardInfoActivity.this, QuickLoginActivity.class);
            startActivity(intent);
        }

    }
}
