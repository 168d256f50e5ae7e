/*
 * Finds places of one kind around the user and shows them as map markers, with one swipeable card
 * per place. setupActivityComponent reads the extras, wires the map and pager, attaches both
 * presenters and starts location. showLocation centres the map and starts an asynchronous POI
 * search in the user's city, and onPoiSearched turns the hits into markers and cards. Each POI
 * marker carries its list index as its object, and onMarkerClick uses that index to find the
 * matching pager page. The map view gets the activity's resume, pause and destroy calls forwarded
 * to it, and both presenters are detached on destroy.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.TabFragmentStatePagerAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.Pot;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.LocationMarkerPresenter;
import com.sysavex.rnting.presenter.PoiMarkerPresenter;
import com.sysavex.rnting.ui.contract.CarportView;
import com.sysavex.rnting.ui.contract.LocationMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图查周边：当前位置附近某一类地点（extra queryStr，如加油站、洗车），标在地图上（图标 extra ImageId），
 * 下面一页一张卡片，点标记翻到它的卡片
 */
public class QueryMapActivity extends BaseActivity implements LocationMarkerView, CarportView,
        PoiSearch.OnPoiSearchListener, AMap.OnMarkerClickListener {

    /**
     * Named as QueryMapActivityInjector sets them.
     */
    LocationMarkerPresenter locationMarkerPresenter;
    PoiMarkerPresenter poiMarkerPresenter;
    TabFragmentStatePagerAdapter adapter;

    TextureMapView mapView;
    ViewPager viewPager;
    private AMap aMap;
    private LatLng location;
    private String queryStr;
    private int imageId;
    /**
     * The search currently in flight. onPoiSearched drops any result whose query is not this one,
     * so a result from an earlier search cannot fill the cards.
     */
    private PoiSearch.Query query;

    @Override
    public int getLayout() {
        return R.layout.activity_query_map;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void setupActivityComponent() {
        queryStr = getIntent().getStringExtra("queryStr");
        imageId = getIntent().getIntExtra("ImageId", R.mipmap.currentlocation);
        ((TextView) findViewById(R.id.tv_title)).setText(queryStr);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mapView = (TextureMapView) findViewById(R.id.map);
        mapView.onCreate(null);
        aMap = mapView.getMap();
        aMap.setOnMarkerClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.vp_poi);
        viewPager.setAdapter(adapter);

        // Both views are attached before startLocation, so the location callbacks that lead to
        // showLocation and showMarker have a view to call.
        locationMarkerPresenter.attachView(this);
        poiMarkerPresenter.attachView(this);
        locationMarkerPresenter.startLocation();
    }

    /**
     * 定位后在所在城市按 queryStr 搜地点
     */
    @Override
    public void showLocation(Location l) {
        location = new LatLng(l.getLat(), l.getLng());
        locationMarkerPresenter.showLocationMarker(location);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14));
        // The search keyword is the queryStr extra, with an empty category and the fix's city as
        // the search area.
        query = new PoiSearch.Query(queryStr, "", l.getCity());
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // A code other than 1000, a null result, or a result for a query other than the current
        // one ends here with a toast, and any markers and cards stay as they were.
        if (rCode != 1000 || result == null || !query.equals(result.getQuery())) {
            showToast2("搜索失败，请稍后再试");
            return;
        }
        ArrayList<PoiItem> pois = result.getPois();
        // An empty list still falls through: the toast shows and the adapter receives an empty
        // card list.
        if (pois.isEmpty()) {
            showToast2("附近没有找到" + queryStr);
        }
        // Marker i is expected to stand for pois.get(i), because the loop below pairs them by
        // index.
        List<MarkerOptions> options = poiMarkerPresenter.createMarkers(pois, imageId);
        List<Fragment> cards = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            // The marker keeps its page, so a tap on it turns the pager there.
            aMap.addMarker(options.get(i)).setObject(i);
            cards.add(PoiCard.newInstance(pois.get(i).getTitle(), pois.get(i).getSnippet()));
        }
        // Replaces the pager's cards with one card per marker, in the same order as the marker
        // indexes.
        adapter.setFragments(cards);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Only POI markers carry an Integer. The location marker from showMarker carries none, so
        // the method returns false and the map handles that tap in its default way.
        if (marker.getObject() instanceof Integer) {
            viewPager.setCurrentItem((Integer) marker.getObject());
            return true;
        }
        return false;
    }

    @Override
    public void showMarker(MarkerOptions markerOptions, CircleOptions circleOptions) {
        // The location marker is added without an object, which keeps it out of the page lookup in
        // onMarkerClick.
        aMap.addMarker(markerOptions);
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    /**
     * PoiMarkerPresenter hands carports only from selectCarport, which this screen does not use.
     */
    @Override
    public void showCarport(Pot.CarportArrayBean carport) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        locationMarkerPresenter.detachView();
        poiMarkerPresenter.detachView();
        super.onDestroy();
    }

    /**
     * 一个地点的卡片：名称和地址
     */
    public static class PoiCard extends Fragment {

        /**
         * Name and address go into the arguments bundle, which the fragment framework keeps when
         * it recreates the card; a constructor field would not survive that.
         */
        public static PoiCard newInstance(String name, String address) {
            PoiCard card = new PoiCard();
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("address", address);
            card.setArguments(bundle);
            return card;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.query_map_item, container, false);
            ((TextView) view.findViewById(R.id.tv_name)).setText(getArguments().getString("name"));
            ((TextView) view.findViewById(R.id.tv_add_name)).setText(getArguments().getString("address"));
            return view;
        }
    }
}
