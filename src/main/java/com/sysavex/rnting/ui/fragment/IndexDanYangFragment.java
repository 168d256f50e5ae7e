/*
 * Builds the home tab from one presenter answer: a car or order card, the order list, the activity
 * list and the sign-in card. A refresh runs as a location fix, then onRefresh, then
 * HomePresenter.queryHomeData, then showHome and stopRefreshing. Pull-to-refresh and push alerts
 * join the same path at onRefresh. The steps share currentLocation, which keeps the last good fix
 * once one arrives, or the fallback coordinates until then. initViews creates the JPush receiver
 * and the one-shot AMap location client, and onDestroy releases them, so initViews must have run
 * before onDestroy.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.ActivityAdapter;
import com.sysavex.rnting.adapter.ParkOrderAdapter;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.broadcast.JPushReceiver;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.HomePresenter;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;
import com.sysavex.rnting.ui.contract.HomeLoadView;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页：我的车辆、最近一笔未缴订单、活动列表和签到卡片
 */
public class IndexDanYangFragment extends BaseFragment implements HomeLoadView, SwipeRefreshLayout.OnRefreshListener, AMapLocationListener, JPushReceiver.PushListener {

    /**
     * Set by DanYangFragment_MembersInjector.
     */
    HomePresenter indexPresenter;

    SwipeRefreshLayout mSwipeLayout;
    RecyclerView mRecyclerView;
    RecyclerView mRvPark;
    LinearLayout mLlNoCar;
    LinearLayout mLlCarNoOrder;
    TextView mTvCarNbr2;
    LinearLayout mLlOrder;
    TextView mTvCarNbrOrder;
    TextView mTvParkNameOrder;
    TextView mTvParkTimeOrder;
    LinearLayout mLlSign;
    TextView mTvSign;
    TextView mTvNearby;
    FrameLayout mIvMessage;
    ImageView mTixing;
    JPushReceiver pushReceiver;
    PrefsUtils prefs;

    ActivityAdapter activityAdapter;
    ParkOrderAdapter parkAdapter;
    AMapLocationClient locationClient;
    /**
     * Null until the first fix or the first onRefresh. After that it is never null again, because
     * nothing here resets it.
     */
    private Location currentLocation;

    public static IndexDanYangFragment newInstance() {
        return new IndexDanYangFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_danyang;
    }

    @Override
    public void injectComponent() {
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity())).build().inject(this);
    }

    @Override
    public void initViews(View rootView) {
        mSwipeLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.id_swipe_ly);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        mRvPark = (RecyclerView) rootView.findViewById(R.id.rv_park);
        mLlNoCar = (LinearLayout) rootView.findViewById(R.id.ll_no_car);
        mLlCarNoOrder = (LinearLayout) rootView.findViewById(R.id.ll_car_no_order);
        mTvCarNbr2 = (TextView) rootView.findViewById(R.id.tv_car_nbr2);
        mLlOrder = (LinearLayout) rootView.findViewById(R.id.ll_order);
        mTvCarNbrOrder = (TextView) rootView.findViewById(R.id.tv_car_nbr_order);
        mTvParkNameOrder = (TextView) rootView.findViewById(R.id.tv_park_name_order);
        mTvParkTimeOrder = (TextView) rootView.findViewById(R.id.tv_park_time_order);
        mLlSign = (LinearLayout) rootView.findViewById(R.id.ll_sign);
        mTvSign = (TextView) rootView.findViewById(R.id.tv_sign);
        mTvNearby = (TextView) rootView.findViewById(R.id.tv_nearby);
        mIvMessage = (FrameLayout) rootView.findViewById(R.id.iv_message);
        mTixing = (ImageView) rootView.findViewById(R.id.tixing);

        // Attached before the location client exists, so a location callback never leads to a
        // refresh without a view.
        indexPresenter.attachView(this);
        mSwipeLayout.setOnRefreshListener(this);
        // With nested scrolling off, the two lists do not take scroll gestures for themselves and
        // scroll along with their parent.
        mRvPark.setNestedScrollingEnabled(false);
        mRecyclerView.setNestedScrollingEnabled(false);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        activityAdapter = new ActivityAdapter(getActivity(), new ActivityAdapter.ActivityListener() {
            @Override
            public void onJump(String type, String path) {
                // Activities of type "1" need a login, so a logged-out user goes to
                // QuickLoginActivity instead. Any other case opens WebViewActivity with the path
                // in the "path" extra.
                if ("1".equalsIgnoreCase(type) && !isLoggedIn()) {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                    return;
                }
                Intent i = new Intent(getActivity(), WebViewActivity.class);
                i.putExtra("path", path);
                startActivity(i);
            }
        });
        mRecyclerView.setAdapter(activityAdapter);

        mRvPark.setLayoutManager(new LinearLayoutManager(getActivity()));
        parkAdapter = new ParkOrderAdapter(getActivity());
        mRvPark.setAdapter(parkAdapter);

        mTvNearby.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment does nothing else itself; it only posts an EventBean tagged
                // "nearBy" on the default bus for its subscribers.
                EventBus.getDefault().post(new EventBean("nearBy"));
            }
        });

        // The push receiver is registered here and unregistered in onDestroy; initViews runs once
        // per fragment, so the two calls stay paired.
        IntentFilter filter = new IntentFilter();
        // Only JPush's notification-received broadcast is registered for.
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        pushReceiver = new JPushReceiver();
        getActivity().registerReceiver(pushReceiver, filter);
        pushReceiver.setListener(this);

        prefs = new PrefsUtils(getActivity());
        // The "1" flag in prefs means there is an unread push message, and it drives the red dot.
        // onPushEvent sets it, and opening the message screen clears it.
        mTixing.setVisibility("1".equals(prefs.getString("msg")) ? View.VISIBLE : View.GONE);
        mIvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged in, the red dot and the flag are cleared only if the flag is "1",
                // and then the message screen opens. When logged out, the login screen opens and
                // the flag is left as it is.
                if (isLoggedIn()) {
                    if ("1".equals(prefs.getString("msg"))) {
                        mTixing.setVisibility(View.GONE);
                        prefs.putString("msg", "0");
                    }
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
            }
        });

        locationClient = new AMapLocationClient(getActivity());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Each startLocation call yields a single fix, so every resume leads to one
        // onLocationChanged call.
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Home data follows the user: locate again on every resume, the query runs in
        // onLocationChanged. IndexPresenter.updateTabs also calls this directly, before the view
        // (and the client) exist on the first tab switch.
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a good fix. Any other code, or a null location, keeps the previous
        // currentLocation. The refresh below runs either way, so a failed fix never blocks the
        // home data.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            currentLocation = new Location();
            currentLocation.setLat(aMapLocation.getLatitude());
            currentLocation.setLng(aMapLocation.getLongitude());
            currentLocation.setCity(aMapLocation.getCity());
        }
        onRefresh();
    }

    @Override
    public void onPushEvent(String msg) {
        // Marks an unread message: the dot shows at once, and the saved flag makes it show again
        // the next time initViews reads it.
        mTixing.setVisibility(View.VISIBLE);
        prefs.putString("msg", "1");
    }

    @Override
    public void onPushAlert() {
        // A push alert reloads the home data with the location already held; it does not ask for a
        // new fix.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Without a fix the fixed coordinates of IndexNewFragment are used, so the cards still
        // load.
        if (currentLocation == null) {
            currentLocation = new Location();
            currentLocation.setLat(31.502507);
            currentLocation.setLng(120.36597);
        }
        indexPresenter.queryHomeData(currentLocation);
    }

    /**
     * HomePresenter calls this once the answer (or the error) is in: it ends the pull-refresh.
     */
    @Override
    public void stopRefreshing() {
        if (mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showHome(HomeNewResponse homeResponse) {
        // Exactly one of three cards shows: no car, a car with no order, or the latest order.
        if (homeResponse.getData().getCarMumbers().size() <= 0) {//无车辆
            mLlNoCar.setVisibility(View.VISIBLE);
            mLlCarNoOrder.setVisibility(View.GONE);
            mLlOrder.setVisibility(View.GONE);
            // Listeners are set again on every showHome. setOnClickListener replaces the earlier
            // one, so each card has one listener at a time.
            mLlNoCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EventBean("carManage"));
                }
            });
        } else if (homeResponse.getData().getOrders().size() <= 0) {//无订单
            mLlNoCar.setVisibility(View.GONE);
            mLlCarNoOrder.setVisibility(View.VISIBLE);
            mLlOrder.setVisibility(View.GONE);
            mTvCarNbr2.setText(homeResponse.getData().getCarMumbers().get(0).getCarNumber());
            mLlCarNoOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new EventBean("carManage"));
                }
            });
        } else {//有订单
            // The last order in the list is the one shown.
            final HomeNewResponse.DataEntity.OrdersEntity order = homeResponse.getData().getOrders().get(homeResponse.getData().getOrders().size() - 1);
            mLlNoCar.setVisibility(View.GONE);
            mLlCarNoOrder.setVisibility(View.GONE);
            mLlOrder.setVisibility(View.VISIBLE);
            mTvCarNbrOrder.setText(order.getPlateno());
            mTvParkTimeOrder.setText(order.getInparktime());
            mTvParkNameOrder.setText(order.getParkName());
            mLlOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Orders with source type "5" do not open the payment screen.
                    if ("5".equalsIgnoreCase(order.getOrderSourceType())) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
                    // These extras carry the order to OutAndPayActivity; from this card "from" is
                    // always "order" and the pay source type is always "101".
                    intent.putExtra("from", "order");
                    intent.putExtra("parkCode", order.getParkCode());
                    intent.putExtra("carNum", order.getPlateno());
                    intent.putExtra("parkName", order.getParkName());
                    intent.putExtra("inTime", order.getInparktime());
                    intent.putExtra("orderId", order.getNo());
                    intent.putExtra("paySrcType", "101");
                    intent.putExtra("stay", TimeUtil.formatStayTime(order.getStaytime()));
                    startActivity(intent);
                }
            });
        }
        // Both adapters are refreshed in every branch, including the no-car case. The order list
        // gets all the orders, not only the one on the card.
        activityAdapter.setItems(homeResponse.getData().getActivity());
        parkAdapter.setOrders(homeResponse.getData().getOrders());

        // An isSigned value of "1" hides the sign-in card.
        if ("1".equalsIgnoreCase(homeResponse.getData().getIsSigned())) {
            mLlSign.setVisibility(View.GONE);
        } else {
            mLlSign.setVisibility(View.VISIBLE);
            mTvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//签到
                    // Login is checked when the card is tapped, not when it is drawn, so logging
                    // in after showHome takes effect at once.
                    if (isLoggedIn()) {
                        startActivity(new Intent(getActivity(), SignInActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                    }
                }
            });
        }
    }

    public boolean isLoggedIn() {
        return PrefsUtils.isLogin(getActivity());
    }

    @Override
    public void onDestroy() {
        locationClient.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered. The catch only logs it, so destruction still reaches super.onDestroy.
        try {
            getActivity().unregisterReceiver(pushReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
