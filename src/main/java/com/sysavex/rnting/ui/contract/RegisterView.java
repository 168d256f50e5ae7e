/*
 * A toast plus state hooks for loading show and hide, empty, complete and done, with no data
 * passed.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

public interface RegisterView extends BaseMarker{
    void showToast(String msg);
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showComplete();
    void showDone();
}
