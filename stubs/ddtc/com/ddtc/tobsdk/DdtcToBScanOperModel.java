// Stand-in for com.ddtc.tobsdk.DdtcToBScanOperModel (DDTC Bluetooth ground-lock SDK, a vendor SDK no
// registry serves): no lock is connected here, so no scan starts and every operation fails.
package com.ddtc.tobsdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class DdtcToBScanOperModel {

    public enum OperType {
        rise, drop
    }

    public interface DdtcBleScanListener {
        void onSpecDeviceFind(String address, int rssi);
    }

    public interface DdtcBleOperModelListener {
        void onOperFailed(String errorMsg, String rssi);

        void onOperSuccess(String battery, String info);
    }

    private DdtcBleScanListener scanListener;
    private DdtcBleOperModelListener operModelListener;

    public DdtcToBScanOperModel(WeakReference<Activity> activity) {
    }

    public void setDdtcBleScanListener(DdtcBleScanListener listener) {
        this.scanListener = listener;
    }

    public void setDdtcBleOperModelListener(DdtcBleOperModelListener listener) {
        this.operModelListener = listener;
    }

    /**
     * Returns whether scanning for the lock started; false, as no lock device is here.
     */
    public boolean startScanDevice(String address, String name) {
        return false;
    }

    /**
     * Reports failure to the oper-model listener, as no lock is connected.
     */
    public void oper(String accessToken, String address, OperType operType) {
        if (operModelListener != null) {
            operModelListener.onOperFailed("device not connected", "");
        }
    }
}
