/*
 * Shows the parks around the user's position, or around a searched place, as map markers, with a
 * matching card pager and a detail panel. The flow runs from startLocation to showLocation, which
 * moves the camera. onCameraChangeFinish then asks MapParkPresenter for parks, showMarkers
 * rebuilds the markers and cards, and showPotInfo fills the panel for the selected page. Marker
 * tags tie the map to the pager: park markers carry their index, and the location marker carries
 * "location". A text or voice search result comes back through onActivityResult and is kept in
 * poiBean, and every later park query carries it until the locate button clears it.
 */
package com.sysavex.rnting.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;
import com.sysavex.rnting.bean.ShowAbductionDialogCallBack;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.MapParkPresenter;
import com.sysavex.rnting.presenter.OnceLocationPresenter;
import com.sysavex.rnting.ui.activity.ParkInfoList;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.PotInfoActivity;
import com.sysavex.rnting.ui.activity.VoiceSearch;
import com.sysavex.rnting.ui.contract.LocationView;
import com.sysavex.rnting.ui.contract.ParkMapView;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近: the parks around the user on the map, one Frg_PotInfo card per park in the pager below it,
 * and the chosen park's panel with its navigation.
 */
public class NearByMapFragment extends BaseFragment implements LocationView, ParkMapView,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, ViewPager.OnPageChangeListener {

    TextureMapView mapView;
    ImageView iv_location;
    TextView tv_search;
    ImageView iv_roadCondition;
    ImageView iv_voice;
    RelativeLayout mRelativeLayoutInfo;
    TextView mTvParkName;
    TextView mTvParkAddress;
    TextView mTvDis;
    TextView mTvTime;
    ImageView img_share_flag;
    TextView mTvLeft;
    LinearLayout mLlNavi;
    LinearLayout mLlMoreInfo;
    ImageView img_park;

    OnceLocationPresenter locationPresenter;
    MapParkPresenter nearbyPresenter;
    TabFragmentStatePagerAdapter parkListAdapter;

    private ViewPager vp_park;
    private AMap aMap;
    /**
     * Set only by newInstance. A fragment the system recreates starts without it, so onViewClicked
     * falls back to a parent fragment or the activity that implements the callback.
     */
    private ShowAbductionDialogCallBack callBack;
    /**
     * The user's last fix. It is null until showLocation runs, and no park query runs while it is
     * null.
     */
    private LatLng mLocationLatlng;
    private String city;
    private PotInfo potInfo;
    /**
     * The place from the last search, passed to every park query; null means there is no searched
     * place.
     */
    private PoiBean poiBean;
    /**
     * Parallel to the pager pages: markers.get(i) carries i as its object.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * Set at the end of initViews, so refreshLocation does nothing until the presenters are
     * attached.
     */
    private boolean isPrepared = false;
    private float zoomLevel = 15;
    private static final int REQUEST_POI = 1;

    public static NearByMapFragment newInstance(ShowAbductionDialogCallBack callBack) {
        NearByMapFragment fragment = new NearByMapFragment();
        fragment.callBack = callBack;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby_map;
    }

    @Override
    public void injectComponent() {
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initViews(View root) {
        vp_park = (ViewPager) root.findViewById(R.id.vp_park);
        vp_park.setAdapter(parkListAdapter);
        vp_park.addOnPageChangeListener(this);

        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMarkerClickListener(this);

        locationPresenter.attachView(this);
        nearbyPresenter.attachView(this);
        isPrepared = true;
        // Location is requested only after both presenters are attached and isPrepared is set.
        locationPresenter.startLocation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map view gets the saved bundle here, the same bundle that onSaveInstanceState writes
        // into below.
        mapView.onCreate(savedInstanceState);
    }

    /**
     * 重新定位 (Index calls this two seconds after the permissions are asked for).
     */
    public void refreshLocation() {
        if (isPrepared) {
            locationPresenter.startLocation();
        }
    }

    @Override
    public void showLocation(Location location) {
        city = location.getCity();
        mLocationLatlng = new LatLng(location.getLat(), location.getLng());
        // Moving the camera ends in onCameraChangeFinish, which asks for the parks around it.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLocationLatlng, zoomLevel));
    }

    @Override
    public void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions) {
        Marker marker = aMap.addMarker(markerOptions);
        marker.setObject("location");
    }

    @Override
    public void showFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Any camera move that finishes, whether made by code or by the user's pan, triggers a
        // park query once a fix exists. The presenter gets the map itself, the user's position and
        // the searched place.
        if (mLocationLatlng != null) {
            nearbyPresenter.queryParks(aMap, mLocationLatlng, poiBean);
        }
    }

    @Override
    public void showMarkers(List<MarkerOptions> options, boolean isFreeParking) {
        // clear also removes the user's marker, which is why it is added again below, after the
        // park markers.
        aMap.clear();
        markers.clear();
        for (int i = 0; i < options.size(); i++) {
            Marker marker = aMap.addMarker(options.get(i));
            marker.setObject(i);
            markers.add(marker);
        }
        locationPresenter.showLocationMarker(mLocationLatlng);
        parkListAdapter.setFragments(nearbyPresenter.getFragments());
        // Selecting page 0 while it is already shown fires no onPageSelected, so the panel for
        // page 0 is requested directly.
        vp_park.setCurrentItem(0);
        nearbyPresenter.showPotInfo(0);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers without an Integer tag, such as the "location" marker or the searched-place
        // marker, change nothing. The tap is still consumed, so the map's default marker handling
        // never runs.
        if (marker.getObject() instanceof Integer) {
            vp_park.setCurrentItem((Integer) marker.getObject());
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Both a swipe and a marker tap end here, so the panel follows the page on screen.
        nearbyPresenter.showPotInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showPotInfo(PotInfo potInfo) {
        this.potInfo = potInfo;
        mRelativeLayoutInfo.setVisibility(View.VISIBLE);
        mTvParkName.setText(potInfo.getPotName());
        mTvParkAddress.setText(potInfo.getAddress());
        // The distance is shown as given with "km" added, so 1.2 becomes "1.2km"; the hours read
        // as "start-end".
        mTvDis.setText(potInfo.getDistance() + "km");
        mTvTime.setText(potInfo.getPlBusiTimeStart() + "-" + potInfo.getPlBusiTimeEnd());
        mTvLeft.setText(potInfo.getLeft());
        // The share flag shows only when the shared list is non-null and non-empty.
        if (potInfo.getSharedList() != null && potInfo.getSharedList().size() > 0) {
            img_share_flag.setVisibility(View.VISIBLE);
        } else {
            img_share_flag.setVisibility(View.GONE);
        }
        Glide.with(this)
                .load(potInfo.getPlPicturePath())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_back_park_info_pic))
                .into(img_park);
    }

    /**
     * The place searched for, when it is not one of the parks, is marked where it is.
     */
    @Override
    public void showPoi(PoiBean poiBean) {
        if (poiBean != null) {
            // This marker has no tag, so tapping it does not move the pager.
            aMap.addMarker(new MarkerOptions().position(new LatLng(poiBean.getLat(), poiBean.getLng()))
                    .title(poiBean.getPoi()));
        }
    }

    @Override
    public void showPoiAt(PoiBean poiBean, int pos) {
        // Turns the pager to the park's page; when pos differs from the current page,
        // onPageSelected then updates the panel.
        vp_park.setCurrentItem(pos);
    }

    @Override
    public void showParkInfo(QueryParkInfoBean.DataEntity parkInfo) {
    }

    @Override
    public void showParkInfoDetail(QueryParkInfoBean.DataEntity parkInfo) {
    }

    public void onLocationClick() {
        // Dropping the searched place makes the next park query run without one.
        poiBean = null;
        locationPresenter.startLocation();
    }

    public void onDaoluClick(View view) {
        // The icon's selected state is the traffic switch: each tap flips it, and the map's
        // traffic layer follows.
        iv_roadCondition.setSelected(!iv_roadCondition.isSelected());
        aMap.setTrafficEnabled(iv_roadCondition.isSelected());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Text search and voice search share REQUEST_POI, so onActivityResult handles both
            // results the same way.
            case R.id.tv_search:
            case R.id.iv_search:
                Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
                intent.putExtra("city", city);
                startActivityForResult(intent, REQUEST_POI);
                break;
            case R.id.iv_voice:
                startActivityForResult(new Intent(getActivity(), VoiceSearch.class), REQUEST_POI);
                break;
            case R.id.iv_potlist:
                // Needs a fix. The list gets the camera centre, which may be a searched place or a
                // panned spot, alongside the user's own position.
                if (mLocationLatlng != null) {
                    Intent list = new Intent(getActivity(), ParkInfoList.class);
                    list.putExtra("latitude", aMap.getCameraPosition().target.latitude);
                    list.putExtra("longitude", aMap.getCameraPosition().target.longitude);
                    list.putExtra("locLatitude", mLocationLatlng.latitude);
                    list.putExtra("locLongitude", mLocationLatlng.longitude);
                    startActivity(list);
                }
                break;
        }
    }

    public void onViewClicked(View view) {
        // Nothing happens until a park panel has been filled.
        if (potInfo == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_navi:
                // The callback is looked up lazily: first the one from newInstance, then a parent
                // fragment, then the activity. If none is found, navigation does nothing.
                if (callBack == null && getParentFragment() instanceof ShowAbductionDialogCallBack) {
                    callBack = (ShowAbductionDialogCallBack) getParentFragment();
                }
                if (callBack == null && getActivity() instanceof ShowAbductionDialogCallBack) {
                    callBack = (ShowAbductionDialogCallBack) getActivity();
                }
                if (callBack != null) {
                    callBack.showAbduction(mLocationLatlng, potInfo);
                }
                break;
            case R.id.ll_info:
            case R.id.ll_more_info:
                Intent intent = new Intent(getActivity(), PotInfoActivity.class);
                intent.putExtra("potInfo", potInfo);
                intent.putExtra("locLat", mLocationLatlng.latitude);
                intent.putExtra("locLng", mLocationLatlng.longitude);
                startActivity(intent);
                break;
        }
    }

    /**
     * A place picked in PoiSearchActivity: the map moves there and the parks around it are asked
     * for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both RESULT_OK and RESULT_FIRST_USER carry a place; a cancel or a missing intent changes
        // nothing.
        if (requestCode == REQUEST_POI && data != null
                && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_FIRST_USER)) {
            poiBean = data.getParcelableExtra("poi");
            tv_search.setText(poiBean.getPoi());
            // The camera move leads to onCameraChangeFinish, which queries parks with the new
            // poiBean.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(poiBean.getLat(), poiBean.getLng()), zoomLevel));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // The map is released first, then both presenters drop their reference to this view.
        mapView.onDestroy();
        locationPresenter.detachView();
        nearbyPresenter.detachView();
        super.onDestroy();
    }
}
