/*
 * Connects a CardPresenter to a list backed by a ParkAdapter. initUiAndListener creates both, and
 * setupActivityComponent then attaches the presenter, installs the list and the DrawerSwipeView
 * header, and requests parks for the coordinates in the intent. Every park result, whether from
 * the first load, a pull-to-refresh or a place search, arrives in showCouponList, which replaces
 * the adapter's data. A refresh waits delayMillis, marks itself through the shared refreshing
 * field, and is ended by a second delayed task after its result lands. Place search goes out to
 * PoiSearchActivity and comes back through onActivityResult with request code 0.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.presenter.CardPresenter;
import com.sysavex.rnting.adapter.ParkAdapter;
import com.sysavex.rnting.ui.model.ParkInfo;
import com.sysavex.rnting.ui.contract.CardListView;
import com.sysavex.rnting.ui.view.DrawerSwipeView;
import com.sysavex.rnting.util.LoginUtil;

import java.util.List;

/**
 * Park list for member cards. It lists parks near the coordinates passed in, supports
 * pull-to-refresh and a place search, and opens card details for a tapped park. Of the
 * CardListView callbacks, only showCouponList does any work here.
 */
public class CardActivity extends NormalActivity implements CardListView, ParkAdapter.OnParkClickListener {

    private static final String TAG = "CardActivity";

    /**
     * Created in initUiAndListener, attached in setupActivityComponent and detached in onDestroy;
     * its results come back through the CardListView callbacks below.
     */
    CardPresenter presenter;
    @BindView(R.id.mRecycle)
    RecyclerView mRecycle;
    @BindView(R.id.swipe)
    ASwipeRefreshLayout swipe;
    @BindView(R.id.tv_title_right)
    TextView tv_title_right;
    /**
     * Header view of the swipe layout; showCouponList swaps its image to animation4 and starts it
     * when a refresh result arrives.
     */
    DrawerSwipeView drawerView;
    ParkAdapter adapter;
    /**
     * Place chosen in PoiSearchActivity; its getPoi text is both shown in tv_search and sent as
     * the search query.
     */
    private PoiBean selectedPoi;
    /**
     * tv_search starts PoiSearchActivity with request code 0, the code onActivityResult checks
     * for; tv_title_right opens the user's own cards only when logged in, and otherwise goes to
     * QuickLoginActivity.
     */
    @OnClick({R.id.tv_title_right,R.id.tv_search})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_search:
                startActivityForResult(new Intent(CardActivity.this,PoiSearchActivity.class),0);
                break;
            case R.id.tv_title_right:
                if (LoginUtil.isLogin(CardActivity.this)){
                    startActivity(new Intent(CardActivity.this,CardMineActivity.class));
                }else {
                    startActivity(new Intent(CardActivity.this, QuickLoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_card;
    }

    @BindView(R.id.tv_search)
    TextView tv_search;
    /**
     * These are only initial values: setupActivityComponent always replaces both with the "latitude" and
     * "longitude" intent extras before the first load.
     */
    String latitude = "42.249873";
    String longitude = "118.912535";
    /**
     * Only a pull-to-refresh reload sets this. It lets showCouponList tell a refresh result from the
     * first load or a search result, and end the refresh animation only for the former.
     */
    boolean refreshing = false;


    @Override
    public void dismissView() {
        dismissLoadingDialog();
    }

    @Override
    public void openCardInfo(ParkInfo info) {
        Intent intent = new Intent(CardActivity.this, CardInfoActivity.class);
        intent.putExtra("parkName", info.getParkName());
        intent.putExtra("parkAddress", info.getParkAddress());
        intent.putExtra("parkNo", info.getParkNo());
        startActivity(intent);
    }

    @Override
    public void showCardInfo(CardMineInfoResponse.DataBean cardMineInfo) {

    }

    @Override
    public void onCardCouponsCreated(CreateCardCoupons.DataBean couponResponse) {

    }

    @Override
    public void showCardList(List<QueryUserVipCardsResponse.DataBean> vipCards) {

    }

    @Override
    public void showCardInfoList(List<CardInfoModel> cardInfos) {

    }

    /**
     * Replaces the list in every case; the refresh branch only adds the finish animation and the
     * delayed end of the swipe refresh.
     */
    @Override
    public void showCouponList(List<ParkInfo> list) {
        if (refreshing) {
            drawerView.imageView.setImageResource(R.drawable.animation4);
            drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
            drawerView.animationDrawable.start();
            // refreshing stays true until this task runs, delayMillis later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshing = false;
                    swipe.stopRefresh();
                }
            }, delayMillis);
        }
        adapter.setData(list);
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
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void initUiAndListener() {
        // The presenter takes the API from the application component plus this activity, so
        // setupActivityComponent depends on this running first.
        presenter = new CardPresenter(getApplicationComponent().getRentingApi(), this);
        adapter = new ParkAdapter();
    }

    @Override
    public void setupActivityComponent() {
        setTitleText("会员卡");
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("我的会员卡");
        // Attached before loadParks so the first result has a view to reach.
        presenter.attachView(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        mRecycle.setAdapter(adapter);
        drawerView = new DrawerSwipeView(this);
        swipe.setHeaderView(drawerView);
        // Missing extras give null here and replace the initial values.
        longitude = getIntent().getStringExtra("longitude");
        latitude = getIntent().getStringExtra("latitude");
        // Longitude is passed before latitude; the refresh below uses the same order.
        presenter.loadParks(longitude, latitude);
        adapter.setOnParkClickListener(this);
        swipe.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {
            @Override
            public void onRefresh(ASwipeRefreshLayout layout) {
                // The reload starts after delayMillis. refreshing is set just before the request
                // so the matching showCouponList plays the finish animation.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshing = true;
                        presenter.loadParks(longitude, latitude);
                    }
                }, delayMillis);

            }

            // Left empty: the list has no paging.
            @Override
            public void onLoadMore(ASwipeRefreshLayout layout) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so no later result reaches a destroyed view.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and the presence of data are checked; resultCode is not read.
        if (requestCode == 0){
            if (data != null){
                selectedPoi = data.getParcelableExtra("poi");
                tv_search.setText(selectedPoi.getPoi());
                tv_search.setTextColor(ContextCompat.getColor(CardActivity.this,R.color.textSix));
                // The search result also lands in showCouponList and replaces the nearby list; no
                // refresh animation plays unless a refresh has set refreshing.
                presenter.searchParks(selectedPoi.getPoi());

            }

        }
    }
}
