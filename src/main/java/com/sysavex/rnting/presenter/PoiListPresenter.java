/*
 * Reads saved places from the PoiDao and shows them in a PoiListView, or deletes them all and
 * shows the list that remains. loadPois and clearAndReloadPois call the view directly, so
 * attachView must come first.
 */
package com.sysavex.rnting.presenter;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.db.Poi;
import com.sysavex.rnting.db.PoiDao;
import com.sysavex.rnting.ui.contract.PoiListView;

import java.util.ArrayList;
import java.util.List;

public class PoiListPresenter {
    private PoiListView view;
    private PoiDao poiDao;

    public PoiListPresenter(PoiDao poiDao) {
        this.poiDao = poiDao;
    }

    public void loadPois(){
        List<Poi> pois = poiDao.loadAll();
        List<PoiBean> poiBeen = new ArrayList<>();
        PoiBean poiBean ;
        // Name, address and coordinates are copied from each row; an empty table gives the view an
        // empty list.
        for (Poi poi : pois){
            poiBean = new PoiBean();
            poiBean.setPoi(poi.getPoi());
            poiBean.setPoiaddress(poi.getPoiaddress());
            poiBean.setLng(poi.getLng());
            poiBean.setLat(poi.getLat());
            poiBeen.add(poiBean);
        }
        view.showPois(poiBeen);
    }

    public void clearAndReloadPois(){
        poiDao.deleteAll();
        loadPois();
    }
    public void attachView(BaseMarker baseView){
        this.view = (PoiListView) baseView;
    }
    public void detachView(){
        view = null;
    }
}
