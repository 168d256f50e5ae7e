/*
 * A single callback hands the screen a list of PoiBean items.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PoiBean;

import java.util.List;

public interface PoiListView extends BaseMarker {
    void showPois(List<PoiBean> poiBeens);
}
