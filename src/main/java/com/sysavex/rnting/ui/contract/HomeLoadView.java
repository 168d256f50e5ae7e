package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.HomeNewResponse;

/**
 * Contract that only shows loading and then the home data.
 */
public interface HomeLoadView extends BaseMarker {
    void showLoading();

    void showHome(HomeNewResponse data);
}
