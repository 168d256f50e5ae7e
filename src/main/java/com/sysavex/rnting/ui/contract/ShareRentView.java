package com.sysavex.rnting.ui.contract;

/**
 * Renting a free shared berth: the callbacks beyond ShareLocationView that the form needs.
 */
public interface ShareRentView extends ShareLocationView {
    /**
     * The car has no unpaid shared order, so the booking may be sent.
     */
    void onSubscribeRequested();

    /**
     * The error is shown and the data is loaded again in one callback.
     */
    void showErrorAndReload(String errorMsg);

    void onCancelSuccess();
}
