/*
 * An enable flag, toasts, a code-sent hook, and loading show and hide, with no data bean passed.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

public interface StatusView extends BaseMarker {

    void setEnabled(boolean isEnabled);

    void showToast(String msg);

    void onCodeSent();

    void showLoading();

    void hideLoading();
}
