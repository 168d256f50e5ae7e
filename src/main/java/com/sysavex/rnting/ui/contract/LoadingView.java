package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Minimal contract for screens that only show and hide loading.
 */
public interface LoadingView extends BaseMarker{

    void showLoading();

    void hideLoading();

}
