/*
 * Callbacks for a map-based home screen: park info, POIs, pot info, AMap marker options, home
 * data, toasts and a stop-refreshing signal.
 */
package com.sysavex.rnting.ui.contract;

import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;

import java.util.List;

public interface HomeView extends BaseMarker{

    void stopRefreshing();

    void showParkInfo(QueryParkInfoBean.DataEntity parkInfo);

    void showPoi(PoiBean poiBean);

    /**
     * Adds an int position alongside the POI, and nothing in this interface bounds it.
     */
    void showPoiAt(PoiBean poiBean, int i);

    void showPotInfo(PotInfo potInfo);

    /**
     * Marker options arrive as one batch, together with the isFreeParking flag.
     */
    void showMarkers(List<MarkerOptions> options, boolean isFreeParking);

    void showToast(String msg);

    void showHome(HomeNewResponse homeNewResponse);
}
