/*
 * Callbacks for a parking map screen, close to HomeView but without home data or refresh, and with
 * an extra detail callback for park info.
 */
package com.sysavex.rnting.ui.contract;

import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryParkInfoBean;

import java.util.List;

public interface ParkMapView extends BaseMarker {

    void showParkInfo(QueryParkInfoBean.DataEntity parkInfo);

    /**
     * Takes the same QueryParkInfoBean entry as showParkInfo, so the caller's choice of method is
     * all that separates them.
     */
    void showParkInfoDetail(QueryParkInfoBean.DataEntity parkInfo);

    void showPoi(PoiBean poiBean);

    void showPoiAt(PoiBean poiBean, int pos);

    void showPotInfo(PotInfo potInfo);

    void showMarkers(List<MarkerOptions> options, boolean isFreeParking);

    void showToast(String msg);
}
