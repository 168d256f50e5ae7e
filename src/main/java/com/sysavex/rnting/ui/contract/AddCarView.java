package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * View of the older vehicle form.
 */
public interface AddCarView extends BaseMarker {

    /**
     * Unlike AddParkinfoView.onSubmitSuccess, success here comes with a message.
     */
    void onSubmitSuccess(String msg);

    void showMessage(String msg);
}
