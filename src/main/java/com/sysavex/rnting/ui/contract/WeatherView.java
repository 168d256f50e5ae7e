/*
 * A single callback passes the whole WeatherBean to the screen.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.WeatherBean;

public interface WeatherView extends BaseMarker{

    void showWeather(WeatherBean bean);
}
