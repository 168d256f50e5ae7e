/*
 * Shows a route's two ends and the straight-line distance still to go to its destination, and
 * refreshes the distance on every location update. setupActivityComponent binds the views,
 * attaches both presenters, fills the screen from the intent and only then starts location. So the
 * first distance is measured from the intent's start point, and later ones from the device's own
 * position. The destination fields are state shared by all of this: showRoute writes them, and
 * showDistance and onLocationChange read them, so a new intent changes the target of every later
 * update. The nearby free-parking check runs only when the route carries a park code.
 */
package com.sysavex.rnting.ui.navi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.FreeParkingPresenter;
import com.sysavex.rnting.ui.contract.LocationListenerView;
import com.sysavex.rnting.ui.contract.ProgressView;

import java.text.DecimalFormat;

/**
 * 导航: the route from the caller's start (locLat, locLng) to its destination (desLat, desLng,
 * parkName, parkCode). Amap's turn-by-turn navigation needs a device; this screen shows the route's
 * ends and the distance left as the location updates come, and near the destination tells of the
 * free spaces there.
 */
public class SimpleNaviActivity extends NormalActivity implements LocationListenerView, ProgressView {

    /**
     * setupActivityComponent dereferences both presenters, so they must already be injected by
     * initUiAndListener when it runs.
     */
    ContinuousLocationPresenter locationPresenter;
    FreeParkingPresenter freeParkingPresenter;

    TextView tv_start;
    TextView tv_end;
    TextView tv_distance;
    TextView tv_message;

    /**
     * These hold the current route's destination and are overwritten by every showRoute call. When
     * the intent lacks the extras they stay 0, which puts the end at 0,0.
     */
    protected double desLat;
    protected double desLng;
    /**
     * parkCode is null for a route without a park, and onLocationChange then skips the
     * free-parking check.
     */
    protected String parkName;
    protected String parkCode;

    @Override
    public int getLayout() {
        return R.layout.activity_simple_navi;
    }

    @Override
    public void initUiAndListener() {
        // Java picks the inject overload by the static type of this, so this call injects the
        // fields as SimpleNaviActivity.
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        tv_start = (TextView) findViewById(R.id.tv_start);
        tv_end = (TextView) findViewById(R.id.tv_end);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_message = (TextView) findViewById(R.id.tv_message);

        // Both presenters are attached before location is started, so no location update can come
        // back before a view is attached.
        locationPresenter.attachView(this);
        freeParkingPresenter.attachView(this);
        // The route is read before location starts, so desLat and desLng are already set when the
        // first onLocationChange measures against them.
        showRoute(getIntent());
        locationPresenter.startLocationService();
        locationPresenter.startLocation();
    }

    /**
     * Callers start this screen with FLAG_ACTIVITY_REORDER_TO_FRONT, so a new route may come here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new route instead of the one that first
        // started the screen.
        setIntent(intent);
        showRoute(intent);
    }

    private void showRoute(Intent intent) {
        double locLat = intent.getDoubleExtra("locLat", 0);
        double locLng = intent.getDoubleExtra("locLng", 0);
        desLat = intent.getDoubleExtra("desLat", 0);
        desLng = intent.getDoubleExtra("desLng", 0);
        parkName = intent.getStringExtra("parkName");
        parkCode = intent.getStringExtra("parkCode");
        setTitleText(TextUtils.isEmpty(parkName) ? "导航" : parkName);
        tv_start.setText(locLat + "," + locLng);
        tv_end.setText(desLat + "," + desLng);
        // This first distance uses the intent's start point. onLocationChange later replaces it
        // with one measured from the device's position.
        showDistance(locLat, locLng);
    }

    private void showDistance(double lat, double lng) {
        // calculateLineDistance gives a straight-line distance in metres, not a road distance.
        // Dividing by 1000 and formatting with one decimal gives kilometres, so 1234 m shows as
        // "1.2km".
        float distance = AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(desLat, desLng));
        tv_distance.setText(new DecimalFormat("0.0").format(distance / 1000) + "km");
    }

    @Override
    public void onLocationChange(Location location) {
        showDistance(location.getLat(), location.getLng());
        // Only a park has free spaces to tell of; a bike point or a place has no code.
        if (!TextUtils.isEmpty(parkCode)) {
            // The check runs again on every location update, always with the destination taken
            // from the current route.
            freeParkingPresenter.checkNearbyParking(parkCode, parkName, location, desLat, desLng);
        }
    }

    @Override
    public void locationError(String msg) {
        showToast(msg);
    }

    @Override
    public void locationMessage(FreeParkingSpace.DataBean data) {
        // Each new message replaces the one shown before.
        tv_message.setText(data.getMsgContent());
    }

    /**
     * This screen shows no loading state, so both ProgressView callbacks do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were attached in setupActivityComponent, and both are detached here to
        // match.
        locationPresenter.detachView();
        freeParkingPresenter.detachView();
    }
}
