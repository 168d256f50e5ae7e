/*
 * Runs the home screen: a map the user cannot move, centred on the device position with park
 * markers, a weather panel with animated overlays, a card for the car or current parking order, a
 * list of activities and a sign-in prompt. initViews attaches the presenters and starts location.
 * LocationPresenter then calls showLocation, which moves the camera, requests home data, park
 * markers and weather, and the presenters answer through showHome, showMarkers and showWeather.
 * Each finished camera move clears the map and asks for everything again. Weather and home
 * responses are stored as JSON in prefs and replayed by loadCachedData at start-up, so the screen
 * fills before the network answers. The push receiver and the TextureMapView lifecycle are tied to
 * the fragment's own lifecycle callbacks.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.bean.ShowAbductionDialogCallBack;
import com.sysavex.rnting.bean.WeatherBean;
import com.sysavex.rnting.broadcast.JPushReceiver;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LocationPresenter;
import com.sysavex.rnting.presenter.ParkMapPresenter;
import com.sysavex.rnting.presenter.WeatherPresenter;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.HActivity;
import com.sysavex.rnting.ui.activity.MessageActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.adapter.ActivityAdapter;
import com.sysavex.rnting.adapter.ParkOrderAdapter;
import com.sysavex.rnting.ui.contract.HomeView;
import com.sysavex.rnting.ui.contract.LocationMapView;
import com.sysavex.rnting.ui.contract.WeatherView;
import com.sysavex.rnting.ui.view.weather.rain.ChenllRain;
import com.sysavex.rnting.ui.view.weather.snow.ChenllSnow;
import com.sysavex.rnting.util.AppUtils;
import com.sysavex.rnting.util.PrefsUtils;
import com.sysavex.rnting.util.TimeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class IndexNewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, AMap.OnCameraChangeListener, AMap.OnInfoWindowClickListener, AMap.OnMapClickListener, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, JPushReceiver.PushListener, WeatherView, LocationMapView, HomeView {

    @BindView(R.id.img_wind_big)
    ImageView mImgWindBig;
    @BindView(R.id.img_wind_small)
    ImageView mImgWindSmall;
    @BindView(R.id.img_navi)
    ImageView mImgNavi;
    @BindView(R.id.map)
    TextureMapView mapView;
    @BindView(R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_weather)
    RelativeLayout mLlWeather;
    @BindView(R.id.tv_tem)
    TextView mTvTem;
    @BindView(R.id.tv_advice)
    TextView mTvAdvice;
    @BindView(R.id.tv_wash)
    TextView mTvWash;
    @BindView(R.id.img_up)
    ImageView mImgUp;
    @BindView(R.id.nd_sv)
    NestedScrollView mNdSv;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.iv_message)
    FrameLayout mIvMessage;
    @BindView(R.id.tixing)
    ImageView mTixing;
    @BindView(R.id.tv_advice_title)
    TextView mTvAdviceTitle;
    @BindView(R.id.ll_no_car)
    LinearLayout mLlNoCar;
    @BindView(R.id.tv_add_car)
    TextView mTvAddCar;
    @BindView(R.id.tv_car_nbr_order)
    TextView mTvCarNbrOrder;
    @BindView(R.id.tv_park_name_order)
    TextView mTvParkNameOrder;
    @BindView(R.id.tv_park_time_order)
    TextView mTvParkTimeOrder;
    @BindView(R.id.ll_car_no_order)
    LinearLayout mLlCarNoOrder;
    @BindView(R.id.tv_car_nbr2)
    TextView mTvCarNbr2;
    @BindView(R.id.ll_order)
    LinearLayout mLlOrder;
    @BindView(R.id.rv_park)
    RecyclerView mRvPark;
    @BindView(R.id.tv_sign)
    TextView mTvSign;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.ll_park_tuijian)
    LinearLayout mLlParkTuijian;
    @BindView(R.id.tv_park_add)
    TextView mTvParkAdd;
    @BindView(R.id.tv_more_park)
    TextView mTvMorePark;
    @BindView(R.id.tv_park_name)
    TextView mTvParkName;
    @BindView(R.id.img_refresh)
    ImageView mImgRefresh;
    @BindView(R.id.img_find_car)
    ImageView mImgFindCar;
    private AMap aMap;
    /**
     * Index of the selected park, starting at 0. It is passed to selectPark and buildParkMarkers
     * and indexes getParkList in showParkInfo.
     */
    private int selectedIndex;
    /**
     * Last device position. It stays null until the first showLocation, and the more-parks click
     * and the abduction dialog read it.
     */
    private LatLng location;
    /**
     * Read once in initMap from the initial camera, then reused for every programmatic camera
     * move.
     */
    private float zoomLevel;
    /**
     * Set by each finished camera move. The more-parks click reads it, so that click only works
     * after the camera has settled at least once.
     */
    private LatLng cameraTarget;
    /**
     * Markers this fragment added. Park markers carry their list index as the tag, and the
     * location marker carries the string "10000".
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Location object sent with home-data queries. onRefresh and onPushAlert put in a fixed
     * fallback coordinate while it is still null.
     */
    private Location currentLocation;
    private PoiBean selectedPoi;
    /**
     * Created lazily by the first showRain and reused after that. Its pending messages are dropped
     * when the weather is redrawn and when the view is destroyed.
     */
    private RainRefreshHandler rainHandler;//雨天循环定时器
    /**
     * Reused buffer for getLocationOnScreen. Index 1 holds the on-screen y of the activity list.
     */
    int[] screenLocation = new int[2];
    LocationPresenter locationPresenter;
    ParkMapPresenter mapPresenter;
    WeatherPresenter cityPresenter;

    /**
     * Requested by startLocating only on API levels above 22 and only while needsPermission is
     * true.
     */
    protected String[] permissions;
    ActivityAdapter activityAdapter;

    ParkOrderAdapter parkAdapter;

    ChenllRain rainView;
    ChenllSnow snowView;
    /**
     * Created in initViews and created again in each startLocating. Keys used here are "msg"
     * (unread badge), "KEY_WEATHER" and "KEY_HOMEDATE".
     */
    PrefsUtils prefs;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_index_new;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        EventBus.getDefault().post(new EventBean("nearBy"));
    }

    @Override
    public void showPoiAt(PoiBean poi, int level) {
        // Ignores the level argument and always uses zoomLevel.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(poi.getLat(), poi.getLng()), zoomLevel));
    }

    @Override
    public void showPoi(PoiBean poi) {
        Log.i("poi", "makers: " + aMap.getMapScreenMarkers().size());
        zoomToPoi(zoomLevel);
    }

    /**
     * Acts only when no marker is on screen and z is positive. It then zooms out four levels
     * around selectedPoi, for example from 15 to 11, and needs selectedPoi to be non-null at that
     * point.
     */
    private void zoomToPoi(float z) {
        if (aMap.getMapScreenMarkers().size() == 0) {
            Log.i("poi", "z: " + z);
            if (z > 0)
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new com.amap.api.maps.model.LatLng(selectedPoi.getLat(), selectedPoi.getLng()), z - 4));
        }
    }

    /**
     * False by default, so startLocating goes straight to startLocation. A denied request clears
     * it, so the user is not asked again.
     */
    boolean needsPermission;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // clear() also removes the location marker and every park marker. That is why the markers
        // are queried again and the current position is drawn again right after.
        cameraTarget = cameraPosition.target;
        aMap.clear();
        onRefresh();
        mapPresenter.queryParkMarkers(aMap, location, selectedPoi);
        locationPresenter.showCurrentLocation(location);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    /**
     * Until the map reports it has loaded, showLocation skips the park-marker query.
     */
    boolean mapLoaded;

    @Override
    public void onMapLoaded() {
        mapLoaded = true;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the tap, so the map's default marker handling (info window,
        // centring) does not run.
        return true;
    }


    @Override
    public void onBundleReady(Bundle bundle) {

    }


    /**
     * Copy of the options last drawn by showMarkers, cleared and refilled with it.
     */
    ArrayList<MarkerOptions> markerOptionsList = new ArrayList<>();

    @Override
    public void showMarkers(List<MarkerOptions> markerOptionses, boolean autoZoom) {
        hideLoading();

        markers.clear();
        aMap.clear();
        markerOptionsList.clear();
        int i = 0;
        for (MarkerOptions markerOptions : markerOptionses) {
            Marker m = aMap.addMarker(markerOptions);
            m.setObject(i);
            markers.add(m);
            i++;
            markerOptionsList.add(markerOptions);

        }

        // The location marker has to be redrawn here because aMap.clear() above removed it.
        mapPresenter.selectPark(selectedIndex);
        locationPresenter.showCurrentLocation(location);


        if (mapPresenter.getParkInfoList().size() <= 0) {
            mLlParkTuijian.setVisibility(View.GONE);
        } else {
            recommendedPark = mapPresenter.getParkInfoList().get(0);
            mLlParkTuijian.setVisibility(View.VISIBLE);

            mTvParkName.setText(mapPresenter.getParkInfoList().get(0).getPotName());
            mTvParkAdd.setText(mapPresenter.getParkInfoList().get(0).getAddress());
            // The click reads cameraTarget and location when it happens, not when the listener is
            // set.
            mTvMorePark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), ParkInfoList.class);
                    intent.putExtra("latitude", cameraTarget.latitude);
                    intent.putExtra("longitude", cameraTarget.longitude);
                    intent.putExtra("locLatitude", location.latitude);
                    intent.putExtra("locLongitude", location.longitude);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void showToast(String msg) {
        hideLoading();
        showMessage(msg);
    }

    @Override
    public void showFailure(String e) {
        hideLoading();
        mapPresenter.queryHomeData(new Location());
        if (refreshAnimation != null) {
            refreshAnimation.cancel();
            mImgRefresh.clearAnimation();
        }
    }

    /**
     * Started by the refresh button. showLocation and showFailure cancel it, which stops the spin
     * once a result arrives.
     */
    Animation refreshAnimation;

    @Override
    public void showLocation(Location loc) {
        hideLoading();
        if (refreshAnimation != null) {
            refreshAnimation.cancel();
            mImgRefresh.clearAnimation();
        }
        currentLocation = loc;
        // Tags are parsed as text, so both the integer park indexes and the "10000" string work
        // here. Only the old location marker is taken off the map, and it stays in the list until
        // the next showMarkers.
        for (Marker marker : markers) {
            if (Integer.valueOf(marker.getObject().toString()) == 10000) {
                marker.remove();
            }
        }
        location = new LatLng(loc.getLat(), loc.getLng());
        locationPresenter.showCurrentLocation(location);
        // Moving the camera ends in onCameraChangeFinish, which reloads home data and markers
        // again.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, zoomLevel));
        mapPresenter.queryHomeData(currentLocation);

        if (mapLoaded)
            mapPresenter.queryParkMarkers(aMap, location, selectedPoi);

        cityPresenter.loadWeather(loc.getCity());
    }

    @Override
    public void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions) {
        // circleOptions is not drawn.
        Marker m = aMap.addMarker(markerOptions);

        m.setObject("10000");
        markers.add(m);
    }

    private void initMap() {
        // The null guard keeps listeners from being registered twice. With all gestures off, the
        // camera only moves through moveCamera calls in this class.
        if (aMap == null) {
            aMap = mapView.getMap();
            zoomLevel = aMap.getCameraPosition().zoom;

            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setCompassEnabled(false);
            aMap.getUiSettings().setAllGesturesEnabled(false);


            aMap.setOnCameraChangeListener(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapLoadedListener(this);
            aMap.setOnInfoWindowClickListener(this);
            aMap.setOnMapClickListener(this);
        }


    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // TextureMapView needs each host lifecycle call forwarded. This one, together with
        // onResume, onPause, onSaveInstanceState and onDestroy, keeps it in step.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {

            // The map is resumed only while the fragment is visible, but location restarts on
            // every resume.
            if (getUserVisibleHint()) {
                mapView.onResume();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startLocating();

    }

    @Override
    public void onPause() {

        try {
            mapView.onPause();
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        try {
            mapView.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // locationPresenter is created in initViews, so this relies on initViews having run.
        locationPresenter.detachView();
        mapPresenter.detachView();
        cityPresenter.detachView();
        super.onDestroy();
    }


    @Override
    public void injectComponent() {
        // initViews calls attachView on cityPresenter and mapPresenter without creating them, so
        // they must already be set when it runs.
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity())).build().inject(this);
    }

    @Override
    public void initViews(View rootView) {
        initMap();
        mRvPark.setNestedScrollingEnabled(false);
        mRecyclerView.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Listens for push notifications. The listener is set right after registering, and
        // onDestroyView unregisters the receiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        pushReceiver = new JPushReceiver();
        getActivity().registerReceiver(pushReceiver, filter);
        pushReceiver.setListener(IndexNewFragment.this);

          prefs = new PrefsUtils(getActivity());

        // A "1" under "msg" means unread messages, which shows the badge.
        if ("1".equals(prefs.getString("msg"))) {
            mTixing.setVisibility(View.VISIBLE);
        } else {
            mTixing.setVisibility(View.GONE);
        }


        cityPresenter.attachView(this);

        // A new LocationPresenter with its own location client is built each time initViews runs.
        locationPresenter = new LocationPresenter(new AMapLocationClient(getActivity()), getActivity());
        locationPresenter.attachView(this);
        mapPresenter.attachView(this);
        if (getActivity() instanceof ShowAbductionDialogCallBack) {
            abductionCallback = (ShowAbductionDialogCallBack) getActivity();
        }
        // Starts location at once. onResume's startLocating starts it again.
        locationPresenter.startLocation();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        layoutManager.findFirstVisibleItemPosition();
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Type "1" (compared case-insensitively) needs a login before opening HActivity with the
        // path. Any other type opens it directly.
        activityAdapter = new ActivityAdapter(getActivity(), new ActivityAdapter.ActivityListener() {
            @Override
            public void onJump(String type, String path) {
                if ("1".equalsIgnoreCase(type)) {
                    if (isLoggedIn()) {
                        Intent i = new Intent(getActivity(), HActivity.class);
                        i.putExtra("path", path);
                        getActivity().startActivity(i);
                    } else
                        getActivity().startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                } else {
                    Intent i = new Intent(getActivity(), HActivity.class);
                    i.putExtra("path", path);
                    getActivity().startActivity(i);
                }
            }
        });
        mRecyclerView.setAdapter(activityAdapter);

        LinearLayoutManager orderLayoutManager = new LinearLayoutManager(getActivity());
        orderLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvPark.setLayoutManager(orderLayoutManager);

        parkAdapter = new ParkOrderAdapter(getActivity());
        mRvPark.setAdapter(parkAdapter);


        // Two separate animation instances, so each wind image runs its own rotation.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_center);
        Animation rotateAnimation2 = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_center);
        LinearInterpolator lin = new LinearInterpolator();
        LinearInterpolator lin2 = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        rotateAnimation2.setInterpolator(lin2);

        mImgWindBig.startAnimation(rotateAnimation);
        mImgWindSmall.startAnimation(rotateAnimation2);

        // Hides the find-car button once the scroll offset reaches the activity list's current
        // on-screen y, and shows it again above that point.
        mNdSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    mRecyclerView.getLocationOnScreen(screenLocation);
                    if (scrollY >= screenLocation[1]) {
                        mImgFindCar.setVisibility(View.GONE);

                    } else {
                        mImgFindCar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Runs after prefs is created above, because the cached replay reads it.
        loadCachedData();
    }

    /**
     * Replays cached JSON through the same show methods the presenters use. Keys that are missing
     * or empty are skipped.
     */
    private void loadCachedData() {
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(prefs.getString("KEY_WEATHER"))) {
            showWeather(gson.fromJson(prefs.getString("KEY_WEATHER"), WeatherBean.class));
        }
        if (!TextUtils.isEmpty(prefs.getString("KEY_HOMEDATE"))) {
            showHome(gson.fromJson(prefs.getString("KEY_HOMEDATE"), HomeNewResponse.class));
        }
        // A "markerOptionses" entry is checked but nothing is restored from it.
        if (!TextUtils.isEmpty(prefs.getString("markerOptionses"))) {

        }
    }

    /**
     * Called on every resume and by the refresh button. The badge can only be turned on here,
     * never off.
     */
    public void startLocating() {

        try {
            prefs = new PrefsUtils(getActivity());

            if ("1".equals(prefs.getString("msg"))) {
                mTixing.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // On API 23 and above, while needsPermission is set, a grant starts location and a
            // denial clears the flag. Otherwise location starts directly. Exceptions are printed
            // and ignored.
            if (Build.VERSION.SDK_INT > 22 && needsPermission) {
                AndPermission.with(getActivity()).runtime().permission(permissions).onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        locationPresenter.startLocation();
                    }
                }).onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        needsPermission = false;
                    }
                }).start();
            } else {
                locationPresenter.startLocation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 123, each granted entry calls startLocation once, so two granted
        // permissions start it twice.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                            final String permissionName = permissions[i];
                        } else {
                            locationPresenter.startLocation();
                        }
                    }
                }

                break;
        }
    }


    JPushReceiver pushReceiver;

    @Override
    public void onDestroyView() {
        // Stops the rain redraw loop so it no longer invalidates the rain view after teardown.
        // unregisterReceiver throws if the receiver is not registered, which the catch absorbs.
        super.onDestroyView();
        if (rainHandler != null) {
            rainHandler.removeCallbacksAndMessages(null);
        }
        try {
            getActivity().unregisterReceiver(pushReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showWeather(WeatherBean weatherModel) {
        prefs.putString("KEY_WEATHER",new Gson().toJson(weatherModel));

        // Removing the old overlay and its pending rain refresh keeps overlays from stacking when
        // the weather is shown again.
        mLlWeather.removeAllViews();
        if (rainHandler != null) {
            rainHandler.removeMessages(0);
        }
        mTvTem.setText(weatherModel.getResult().getToday().getTemperature());
        mTvAdvice.setText(weatherModel.getResult().getToday().getWeather());
        // Weather text longer than three characters hides the title, for example a five-character
        // text. A two-character text or null keeps it visible.
        if (weatherModel.getResult().getToday().getWeather() != null) {
            if (weatherModel.getResult().getToday().getWeather().length() > 3) {
                mTvAdviceTitle.setVisibility(View.GONE);
            } else {
                mTvAdviceTitle.setVisibility(View.VISIBLE);
            }
        } else {
            mTvAdviceTitle.setVisibility(View.VISIBLE);
        }
        mTvWash.setText(weatherModel.getResult().getToday().getWash_index());
        String weather = weatherModel.getResult().getToday().getWeather();
        // When AppUtils.isSupported() is true, the snow overlay and alternate icons are shown
        // whatever the weather text says.
        if (AppUtils.isSupported()) {
            showActivitySnow();
            mImgNavi.setImageResource(R.mipmap.icon_navi_index_new);
            mImgFindCar.setImageResource(R.mipmap.icon_car_find_index_new);

        } else {
            mImgNavi.setImageResource(R.mipmap.icon_navi_index);
            mImgFindCar.setImageResource(R.mipmap.icon_car_find_index);
            if (!TextUtils.isEmpty(weather)) {
                // Checked in order snow, rain, sunny, so text containing both the snow and rain
                // characters shows snow. Text matching none leaves the panel without an overlay.
                if (weather.contains("雪")) {
                    showSnow();
                } else if (weather.contains("雨")) {
                    showRain();
                } else if (weather.contains("晴")) {
                    showSunny();
                }
            }
        }
    }

    /**
     * Same snow overlay as showSnow, but with the activity temperature icon.
     */
    private void showActivitySnow() {
        mImgUp.setImageResource(R.drawable.icon_temp_activity);
        snowView = new ChenllSnow(getActivity());
        mLlWeather.addView(snowView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * Inflates the sunny layout into the panel and rotates its image.
     */
    private void showSunny() {
        mImgUp.setImageResource(R.drawable.icon_temp);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_weather_sunnny, null);
        mLlWeather.addView(v, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Animation rotateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        ImageView img = (ImageView) v.findViewById(R.id.id_img);
        img.setAnimation(rotateAnimation);
    }

    private void showSnow() {
        mImgUp.setImageResource(R.drawable.icon_temper_snow);
        snowView = new ChenllSnow(getActivity());
        mLlWeather.addView(snowView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    /**
     * Builds a new rain view sized from the display metrics and starts redrawing it. The first
     * frame comes after 600 ms, then every 10 ms through the handler.
     */
    private void showRain() {
        mImgUp.setImageResource(R.drawable.icon_temper_rain);
        rainView = new ChenllRain(getActivity());
        rainView.loadBitmap();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int swidth = dm.heightPixels;
        int sheight = dm.widthPixels;
        rainView.setSize(swidth, sheight);
        rainView.initDrops();
        // The handler is created once and linked back to this fragment before its first message.
        if (rainHandler == null) {
            rainHandler = new RainRefreshHandler();
            rainHandler.fragment = this;
        }
        rainHandler.scheduleRefresh(600);
        mLlWeather.addView(rainView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }


    /**
     * Drives the rain animation. Each message redraws rainView and queues the next one 10 ms
     * later, so the loop runs until its messages are removed. As a no-argument Handler, it uses
     * the looper of the thread that created it.
     */
    class RainRefreshHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            fragment.rainView.invalidate();
            scheduleRefresh(10);
        }

        /**
         * Dropping any pending message first keeps at most one in the queue, so calling showRain
         * twice still leaves a single loop.
         */
        public void scheduleRefresh(long delayMillis) {
            removeMessages(0);
            sendMessageDelayed(obtainMessage(0), delayMillis);
        }

        /**
         * Must be set before the first message, because handleMessage reads rainView through it.
         */
        IndexNewFragment fragment;
    }

    @Override
    public void onPushEvent(String msg) {
        mTixing.setVisibility(View.VISIBLE);
        prefs.putString("msg", "1");
    }

    @Override
    public void onPushAlert() {
        try {
            if (currentLocation == null) {
                currentLocation = new Location();
                currentLocation.setLat( 31.502507);
                currentLocation.setLng(120.36597);
            }
            mapPresenter.queryHomeData(currentLocation);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh() {
        if (currentLocation == null) {
            currentLocation = new Location();
            currentLocation.setLat( 31.502507);
            currentLocation.setLng(120.36597);
        }
        mapPresenter.queryHomeData(currentLocation);
    }

    @Override
    public void showPotInfo(PotInfo potInfo) {

    }


    /**
     * First park-info entry from the last showMarkers. It is null until markers arrive, and
     * navigateToPark checks for that.
     */
    PotInfo recommendedPark;


    @Override
    public void showHome(HomeNewResponse homeResponse) {
        prefs.putString("KEY_HOMEDATE",new Gson().toJson(homeResponse));
        if (homeResponse.getData().getCarMumbers().size() <= 0) {//无车辆
            mLlNoCar.setVisibility(View.VISIBLE);
            mLlCarNoOrder.setVisibility(View.GONE);
            mLlOrder.setVisibility(View.GONE);
            mLlCarNoOrder.setOnClickListener(null);
            mLlOrder.setOnClickListener(null);
            mLlNoCar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isLoggedIn()) {
                        Intent intent = new Intent(getActivity(), CarPlateManagerActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), QuickLoginActivity.class);
                        startActivity(intent);
                    }
                }
            });

        } else {
            if (homeResponse.getData().getOrders().size() <= 0) {//无订单
                mLlCarNoOrder.setOnClickListener(null);
                mLlNoCar.setOnClickListener(null);
                mLlOrder.setOnClickListener(null);
                mLlNoCar.setVisibility(View.GONE);
                mLlCarNoOrder.setVisibility(View.VISIBLE);
                mLlOrder.setVisibility(View.GONE);
                mTvCarNbr2.setText(homeResponse.getData().getCarMumbers().get(0).getCarNumber());

                mLlCarNoOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLoggedIn()) {
                            Intent intent = new Intent(getActivity(), CarPlateManagerActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), QuickLoginActivity.class);
                            startActivity(intent);
                        }

                    }
                });
            } else {//有订单
                final HomeNewResponse.DataEntity.OrdersEntity order = homeResponse.getData().getOrders().get(homeResponse.getData().getOrders().size() - 1);
                mLlNoCar.setVisibility(View.GONE);
                mLlCarNoOrder.setVisibility(View.GONE);
                mLlOrder.setVisibility(View.VISIBLE);
                mTvCarNbrOrder.setText(order.getPlateno());
                mTvParkTimeOrder.setText(order.getInparktime());
                mTvParkNameOrder.setText(order.getParkName());
                mLlCarNoOrder.setOnClickListener(null);
                mLlNoCar.setOnClickListener(null);
                mLlOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Orders with source type "5" do not open the payment screen.
                        if ("5".equalsIgnoreCase(order.getOrderSourceType())) {
                            return;
                        }
                        Intent intent = new Intent(getActivity(), OutAndPayActivity.class);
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
        }
        activityAdapter.setItems(homeResponse.getData().getActivity());
        parkAdapter.setOrders(homeResponse.getData().getOrders());


        // An isSigned value of "1" hides the sign-in card. Anything else shows it, and it asks for
        // a login first.
        if ("1".equalsIgnoreCase(homeResponse.getData().getIsSigned())) {
            mLlSign.setVisibility(View.GONE);
        } else {
            mLlSign.setVisibility(View.VISIBLE);
            mTvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//签到
                    if (isLoggedIn()) {
                        startActivity(new Intent(getActivity(), SignInActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                    }
                }
            });
        }


    }

    @Override
    public void stopRefreshing() {
        try {
            if (mSwipeLayout != null) {
                if (mSwipeLayout.isRefreshing()) {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick({R.id.iv_message, R.id.img_find_car, R.id.img_navi, R.id.img_refresh, R.id.tv_add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                if (PrefsUtils.isLogin(getActivity())) {
                    if ("1".equals(prefs.getString("msg"))) {
                        mTixing.setVisibility(View.GONE);
                        prefs.putString("msg","0");
                    }
                    startActivity(new Intent(getActivity(), MessageActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }

                break;
            case R.id.img_find_car:
                mRecyclerView.getLocationOnScreen(screenLocation);
                mNdSv.scrollTo(0, screenLocation[1]);
                break;
            case R.id.img_navi:
                navigateToPark();
                break;
            case R.id.img_refresh:
                onRefresh();
                refreshAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_center_fast);
                LinearInterpolator lin = new LinearInterpolator();
                refreshAnimation.setInterpolator(lin);
                mImgRefresh.startAnimation(refreshAnimation);
                startLocating();
                break;
            case R.id.tv_add_car:
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CarPlateManagerActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), QuickLoginActivity.class));
                }
                break;
        }
    }

    public boolean isLoggedIn() {
        return PrefsUtils.isLogin(getActivity());
    }


    /**
     * Set in initViews only when the host activity implements the callback, so otherwise it stays
     * null.
     */
    ShowAbductionDialogCallBack abductionCallback;

    /**
     * Uses the recommended park. Type "3" opens the abduction dialog at once. Other types first
     * fetch fresh park info, and showParkInfo opens the dialog once it arrives.
     */
    private void navigateToPark() {
        if (recommendedPark == null) {
            showMessage("获取推荐车场失败！");
            return;
        }
        if ("3".equalsIgnoreCase(recommendedPark.getType())) {
            abductionCallback.showAbduction(location, recommendedPark);
        } else {
            mapPresenter.queryParkInfo(recommendedPark.getPotCode());
        }

    }

    @Override
    public void showParkInfo(QueryParkInfoBean.DataEntity dataEntity) {
        if (dataEntity.getParkCode().equalsIgnoreCase(recommendedPark.getPotCode())) {
            if (!recommendedPark.getLeft().equalsIgnoreCase(dataEntity.getFreeParkingSpace())) {
                recommendedPark.setLeft(dataEntity.getFreeParkingSpace());
                mapPresenter.getParkList().get(selectedIndex).setKCW(Integer.parseInt(dataEntity.getFreeParkingSpace()));
                showMarkers(mapPresenter.buildParkMarkers(selectedIndex), true);
            }
            abductionCallback.showAbduction(location, recommendedPark);
        } else {
            showMessage("轻重试");
        }
    }
}
