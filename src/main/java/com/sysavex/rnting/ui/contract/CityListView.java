/*
 * Callbacks for a city list screen: an ArrayList of CityBean items, a toast message, and loading
 * show and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;

public interface CityListView extends BaseMarker{
    void showCities(ArrayList<CityBean> cities);
    void showToast(String msg);
    void showLoading();
    void hideLoading();
}
