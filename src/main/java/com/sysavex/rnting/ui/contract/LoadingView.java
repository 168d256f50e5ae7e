package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Minimal contract for screens that only theme themselves and stop loading.
 */
public interface LoadingView extends BaseMarker{

    void initTheme();

    void hideLoading();

}
