/*
 * Has separate callbacks for one PoiBean and for a list of them.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PoiBean;

import java.util.List;

public interface PoiView extends BaseMarker{
    void showPoi(PoiBean poiBean);
    void showPois(List<PoiBean> poiBeens);
}
