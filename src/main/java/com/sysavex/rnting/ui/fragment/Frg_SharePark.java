/*
 * Shows a paged list of shared parking spots, either near a one-shot map location fix or matching
 * typed search text. A fix arrives in onLocationChanged, which calls loadNearbyParks on success,
 * or onLoadError and then loadAllParks with blank coordinates on failure or no network. The
 * presenter answers through showParkList or onLoadError. Pull-to-refresh, the "reFreshShare"
 * event, clearing the search box and returning from request 291 all reset pageNo to 1 and start a
 * new fix. The adapter's load-more callback raises pageNo and sets loadingMore so that the next
 * result is appended instead of replacing the list.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.baitouwei.swiperefresh.ASwipeRefreshLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.SharePageResponse;
import com.sysavex.rnting.presenter.ShareParkPresenter;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.InComeActivity;
import com.sysavex.rnting.adapter.ShareParkAdapter;
import com.sysavex.rnting.ui.contract.ShareParkListView;
import com.sysavex.rnting.ui.view.DrawerSwipeView;
import com.sysavex.rnting.util.LoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Frg_SharePark extends BaseFragment implements AMapLocationListener, ShareParkListView {

    @BindView(R.id.rv) RecyclerView mRecyclerView;
    ShareParkAdapter adapter;

    ShareParkPresenter presenter;
    DrawerSwipeView drawerView;
    @BindView(R.id.swipe_refresh)
    ASwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv_my_park) TextView tv_my_park;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.edt_search)
    EditText mEdtSearch;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;

    /**
     * One-based page number, sent to the presenter as a string. Each fresh load resets it to 1,
     * load-more raises it, and onLoadError lowers it again when a load-more request fails.
     */
    int pageNo = 1;
    /**
     * Coordinates of the last successful fix, kept so that load-more pages ask for the same area.
     * loadAllParks blanks them, so later pages are requested with empty coordinates too.
     */
    String longitude = "", latitude = "";
    /**
     * Held so that startLocation and onDestroyView can stop and destroy the current client.
     */
    private AMapLocationClient locationClient;

    // 是否在加载更多，解决加载更多与添加新的数据之间的冲突
    boolean loadingMore = false;

    @Override
    public int getLayoutId() {
        return R.layout.frg_share_park;
    }

    @Override
    public void injectComponent() {
        presenter = new ShareParkPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    /**
     * The "reFreshShare" event starts a new location fix, which reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBean event) {
        // Matched with equalsIgnoreCase, so the event name matches in any letter case.
        if (event.getEvent().equalsIgnoreCase("reFreshShare")) {
            try {
                pageNo = 1;
                startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        drawerView = new DrawerSwipeView(getActivity());
        swipe_refresh.setHeaderView(drawerView);
        // When the pull is released, the reload waits delayMillis so the drawer animation can
        // show before the location request starts.
        swipe_refresh.setOnSwipeListener(new ASwipeRefreshLayout.OnSwipeListener() {

            @Override
            public void onRefresh(final ASwipeRefreshLayout refreshLayout) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        // The header switches to the animation5 drawable while the reload runs;
                        // showParkList and onLoadError later switch it to animation4.
                        drawerView.imageView.setImageResource(R.drawable.animation5);
                        drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
                        drawerView.animationDrawable.start();
                        startLocation();
                    }
                }, delayMillis);
            }

            @Override
            public void onLoadMore(ASwipeRefreshLayout refreshLayout) {

            }
        });
        adapter = new ShareParkAdapter(this, new ShareParkAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before the request so that showParkList appends the result. Example: with
                // two pages shown, pageNo becomes 3 and page 3 is added below them.
                loadingMore = true;
                pageNo++;

                // With text in the search box the next search page is fetched; otherwise the next
                // location page uses the stored longitude and latitude.
                if (!TextUtils.isEmpty(mEdtSearch.getText().toString().trim())) {
                    presenter.searchSharePark(getActivity(), mEdtSearch.getText().toString().trim(), pageNo + "");
                } else {
                    presenter.getShareParkList(getContext(), longitude, latitude, pageNo + "");
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        // Load-more stays off until a result's pageCount shows there are more pages.
        adapter.setNoMoreData(true);
        // Attached before the startLocation call below, so the first response has a view to reach.
        presenter.attachView(this);
        tv_my_park.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLoggedIn()) {
                    // Request code 291 is matched in onActivityResult, so the list reloads when
                    // this screen returns, whatever its result code.
                    startActivityForResult(new Intent(getActivity(), InComeActivity.class), 291);
                } else {
                    // Started without a request code, so returning from login does not reload the
                    // list.
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
            }
        });
        startLocation();

        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Every edit restarts at page 1. Text that is empty after trimming falls back
                    // to the location list; any other text sends a search request on each change.
                    if (TextUtils.isEmpty(s.toString().trim())) {
                        mImgDelete.setVisibility(View.GONE);
                        pageNo = 1;
                        startLocation();
                    } else {
                        mImgDelete.setVisibility(View.VISIBLE);
                        pageNo = 1;
                        presenter.searchSharePark(getActivity(), s.toString().trim(), pageNo + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which hides this icon and reloads the
                // location list.
                mEdtSearch.setText("");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked; resultCode and data are ignored.
        if (requestCode == 291) {
            pageNo = 1;
            startLocation();
        }
    }

    @Override
    public void onError(String msg) {

    }

    public void loadNearbyParks(Location location) {
        // Stored so that onLoadMore can request the next page near the same point.
        longitude = location.getLng().toString();
        latitude = location.getLat().toString();
        presenter.getShareParkList(getContext(), location.getLng().toString(), location.getLat().toString(), pageNo + "");
    }

    public void loadAllParks() {
        longitude = "";
        latitude = "";
        presenter.getShareParkList(getContext(), longitude, latitude, pageNo + "");
    }


    @OnClick(R.id.img_delete)
    public void onViewClicked() {
    }

    /**
     * Each call makes a new client set for a single fix. The earlier client is stopped and
     * destroyed before being replaced.
     */
    public void startLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // setOnceLocation(true) makes each client deliver one fix to onLocationChanged, so every
        // reload builds a new client.
        locationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        // 设置定位监听
        locationClient.setLocationListener(this);
        //启动定位
        locationClient.startLocation();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void showParkList(List<SharePageResponse.DataBean.DataListBean> list, int pageCount) {
        // Appending skips the header animation because a load-more was not started by a pull.
        if (loadingMore) {
            adapter.addData(list);
        } else {
            // A null list is replaced with an empty one, so the adapter clears its rows.
            if (list != null) {
                adapter.setData(list);
            } else {
                adapter.setData(new ArrayList<SharePageResponse.DataBean.DataListBean>());
            }

            // Plays the finish animation, then closes the header after delayMillis; any exception
            // from stopRefresh is only printed.
            drawerView.imageView.setImageResource(R.drawable.animation4);
            drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
            drawerView.animationDrawable.start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        swipe_refresh.stopRefresh();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delayMillis);
        }

        // Example: pageNo 2 with pageCount 3 keeps load-more on; pageNo 3 turns it off. A
        // pageCount of 0 also turns it off.
        if (pageNo >= pageCount) {
            adapter.setNoMoreData(true);
        } else {
            adapter.setNoMoreData(false);
        }
        // The flag is cleared here, and by onLoadError when a load-more request fails.
        loadingMore = false;
    }

    /**
     * Plays the finish animation and closes the refresh after delayMillis, even though no list was
     * loaded.
     */
    @Override
    public void onLoadError() {
        // A failed load-more page is taken back, so the next attempt asks for the same page.
        // Example: 3 goes back to 2.
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        drawerView.imageView.setImageResource(R.drawable.animation4);
        drawerView.animationDrawable = (AnimationDrawable) drawerView.imageView.getDrawable();
        drawerView.animationDrawable.start();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    swipe_refresh.stopRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, delayMillis);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached here, while the EventBus registration and location client are
        // released in onDestroyView.
        presenter.detachView();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        hideLoading();
        // The network is checked first; without an active, available network the fix is ignored
        // and the unfiltered list is requested.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE); //获取系统的连接服务
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo(); //获取网络的连接情况
        if (activeNetInfo != null && activeNetInfo.isAvailable()) {
            // 如果定位成功
            if (null != location && location.getErrorCode() == 0) {
                // 更新当前地址
                Location location1 = new Location();
                location1.setAddress(location.getAddress());
                location1.setCity(location.getCity());
                location1.setLat(location.getLatitude());
                location1.setLng(location.getLongitude());
                location1.setProvince(location.getProvince());

                // pageNo is left as the caller set it, so the first page after a reset is page 1.
                loadNearbyParks(location1);
            } else {
                // onLoadError runs first, so the header closes and any pending load-more is undone
                // before loadAllParks asks for the current page with blank coordinates.
                onLoadError();
                //加载所有停车场
                loadAllParks();
                showToast("定位异常，请稍后再试");
            }
        } else {
            onLoadError();
            //加载所有停车场
            loadAllParks();
            showToast("请检查你的网络");
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
        // The client is nulled after being destroyed, so a later startLocation does not stop or
        // destroy it a second time.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    public boolean isLoggedIn() {
        return LoginUtil.isLogin(getActivity());
    }
}
