/*
 * Fills the home tab with one pager page per nearby park, banner URLs from the home data, and
 * three counts pushed together to IndexView. loadNearbyInfo stores the location, then starts the
 * home-data request, the nearby-park request and, when logged in, the user-card request. Each
 * answer updates its own count field and pushes all three, so the view gets the latest known
 * values whatever order the answers arrive in. All subscriptions go into one
 * CompositeSubscription, which detachView clears.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.ui.contract.IndexView;
import com.sysavex.rnting.ui.fragment.Frg_PotInfo;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter for the older home tab (Frg_Index): the parks around the location, one Frg_PotInfo
 * page each, the user's month cards, and the banner and parked orders of the home data.
 */
public class IndexInfoPresenter {

    private RentingApi apiService;

    private IndexView view;

    private Context context;

    private Location location;

    /**
     * All three start at 0 and keep their last value across reloads; a count whose request has not
     * answered, or failed, is pushed as that value. Example: if the cards answer first with two
     * cards, the view gets (0, 0, 2).
     */
    private int stopCount, potCount, cardCount;

    private CompositeSubscription subscriptions = new CompositeSubscription();

    public IndexInfoPresenter(RentingApi rentingApi, Context ctx) {
        this.apiService = rentingApi;
        this.context = ctx;
    }

    /**
     * 周边停车场、会员卡及首页数据
     */
    public void loadNearbyInfo(final Location location) {
        // Set before refresh, because refresh reads this field and sends it with the home request.
        this.location = location;
        refresh();
        subscriptions.add(apiService.getNearbyParks(context, location.getLng().toString(), location.getLat().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ParkInfoResponse>() {
                    @Override
                    public void call(ParkInfoResponse response) {
                        if ("0".equals(response.getCode())) {
                            // One ParkInfoPresenter per answer builds each park's page data from
                            // the park and the current latitude and longitude; potCount becomes
                            // the number of pages.
                            ParkInfoPresenter parkInfo = new ParkInfoPresenter(apiService, context);
                            List<Fragment> fragments = new ArrayList<>();
                            for (ParkInfoResponse.DataBean park : response.getData()) {
                                fragments.add(Frg_PotInfo.newInstance(parkInfo.buildPotInfo(park, location.getLat(),
                                        location.getLng()), location.getLat(), location.getLng()));
                            }
                            potCount = fragments.size();
                            view.setPagerFragments(fragments);
                            view.updateStopCounts(stopCount, potCount, cardCount);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only hide loading; pages and counts stay as they were.
                        view.hideLoading();
                    }
                }));
        // When logged out, no card request is made, so cardCount keeps its earlier value.
        if (PrefsUtils.isLogin(context)) {
            subscriptions.add(apiService.queryUserVipCards(context, PrefsUtils.getSession(context))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<QueryUserVipCardsResponse>() {
                        @Override
                        public void call(QueryUserVipCardsResponse response) {
                            if ("0".equals(response.getCode())) {
                                cardCount = response.getData().size();
                                view.updateStopCounts(stopCount, potCount, cardCount);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            view.hideLoading();
                        }
                    }));
        }
    }

    /**
     * 首页数据：轮播图（有图片的活动）与停车中的订单
     */
    public void refresh() {
        // Can be called alone to reload the banners and the parked-order count, using the location
        // stored by the last loadNearbyInfo. Each call adds another subscription to the composite.
        subscriptions.add(apiService.getHomeData(context, PrefsUtils.getSession(context), location)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HomeNewResponse>() {
                    @Override
                    public void call(HomeNewResponse response) {
                        if ("0".equals(response.getCode())) {
                            List<String> urls = new ArrayList<>();
                            for (HomeNewResponse.DataEntity.ActivityEntity activity : response.getData().getActivity()) {
                                // Activities with an empty or null URL are skipped: four
                                // activities with one blank URL give three banner URLs. stopCount
                                // is then the number of orders.
                                if (!TextUtils.isEmpty(activity.getUrl())) {
                                    urls.add(activity.getUrl());
                                }
                            }
                            stopCount = response.getData().getOrders().size();
                            view.setBannerUrls(urls);
                            view.updateStopCounts(stopCount, potCount, cardCount);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.hideLoading();
                    }
                }));
    }

    public void attachView(BaseMarker baseMarker) {
        view = (IndexView) baseMarker;
    }

    public void detachView() {
        view = null;
        // clear unsubscribes every request but leaves the composite usable, so a later attach and
        // load can add new ones; the callbacks themselves do not check for a null view.
        subscriptions.clear();
    }
}
