/*
 * Searches places by keyword for a PoiView, first among the backend's parking lots and then
 * through AMap POI search. searchParkingLotsByName cancels any earlier lookup and shows the
 * matching lots. When the reply has code "0" but no lots, it falls back to searchPoi in the city
 * set by setCity. onPoiSearched takes the first AMap result, stores it in the PoiDao history
 * through savePoi and shows it. query ties the asynchronous callback to the latest search, and
 * detachView clears it along with the view and the subscription.
 */
package com.sysavex.rnting.presenter;

import android.content.Context;
import android.util.Log;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sysavex.rnting.api.RentingApi;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.QueryParkingLotsByParkNameResponse;
import com.sysavex.rnting.db.Poi;
import com.sysavex.rnting.db.PoiDao;
import com.sysavex.rnting.ui.contract.PoiView;
import com.sysavex.rnting.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PoiSearchPresenter implements PoiSearch.OnPoiSearchListener {

    private static final String TAG = "o";

    private Subscription subscription;
    private PoiDao poiDao;

    private PoiView view;
    private Context context;

    private RentingApi api;
    private PoiSearch.Query query;
    /**
     * Set through setCity and passed as is to each AMap query built in searchPoi.
     */
    private String city;

    public PoiSearchPresenter(Context context, PoiDao poiDao, RentingApi api) {
        this.context = context;
        this.poiDao = poiDao;
        this.api = api;
    }

    public void searchParkingLotsByName(String keyword) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = api.queryParkingLotsByName(context, keyword).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleSearchResponse((QueryParkingLotsByParkNameResponse) o);
                    }

                    public void handleSearchResponse(QueryParkingLotsByParkNameResponse result) {
                        if ("0".equals(result.getCode())) {
                            // TimeUtil.toPoiBeans turns the lots in the reply into PoiBeans for
                            // the view.
                            List<PoiBean> pois = TimeUtil.toPoiBeans((result.getData()));
                            // 没有这个名字的停车场时，用高德搜这个地点
                            if (pois.isEmpty()) {
                                searchPoi(keyword);
                            } else {
                                view.showPois(pois);
                            }
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    public void handleError(Throwable throwable) {
                        Log.i(TAG, String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 高德POI搜索, in the city given by setCity
     */
    public void searchPoi(String keyword) {
        query = new PoiSearch.Query(keyword, "", city);
        // A new PoiSearch is built for each keyword, and its callback comes back to this presenter
        // through onPoiSearched.
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // 1000 is the AMap success code; any other code, or a null result, shows nothing.
        if (rCode == 1000) {

            // Results are accepted only when they match the current query, which drops responses
            // from older searches.
            if (result != null && result.getQuery() != null && result.getQuery().equals(query)) {

                List<PoiItem> poiItems = result.getPois();

                if (poiItems.size() > 0) {
                    // Only the first hit is used, so ten hits still yield one PoiBean; its address
                    // is not set, so it is stored without one.
                    PoiItem firstItem = poiItems.get(0);

                    PoiBean poiBean = new PoiBean();
                    poiBean.setPoi(firstItem.getTitle());
                    poiBean.setLng(firstItem.getLatLonPoint().getLongitude());
                    poiBean.setLat(firstItem.getLatLonPoint().getLatitude());

                    savePoi(poiBean);
                    view.showPoi(poiBean);
                } else {
                    // No hits give the view an empty list instead of a single place.
                    view.showPois(new ArrayList<PoiBean>());
                }
            }

        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {

    }

    public void savePoi(PoiBean poiBean) {

        // Every saved row is scanned and compared by place name, so a second search with the same
        // name adds no row, even if its coordinates differ.
        List<Poi> pois = poiDao.loadAll();
        boolean hasExist = false;
        for (Poi poi : pois) {
            if (poi.getPoi().equals(poiBean.getPoi())) {
                hasExist = true;
                break;
            }
        }

        if (!hasExist) {
            Poi poi = new Poi();
            poi.setLat(poiBean.getLat());
            poi.setPoiaddress(poiBean.getPoiaddress());
            poi.setPoi(poiBean.getPoi());
            poi.setLng(poiBean.getLng());
            poiDao.insertOrReplace(poi);
        }
    }


    public void attachView(BaseMarker baseView) {
        // A view already attached is kept; a new one is taken only after detachView has set the
        // field back to null.
        if (view == null) {
            this.view = (PoiView) baseView;
        }
    }


    public void detachView() {
        view = null;
        // A place search still under way is then dropped by the query check in onPoiSearched.
        query = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
