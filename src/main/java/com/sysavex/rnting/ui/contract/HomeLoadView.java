package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;

/**
 * Contract that only stops the refresh and then shows the home data.
 */
public interface HomeLoadView extends BaseMarker {
    void stopRefreshing();

    void showHome(HomeNewResponse data);
}
