// Stand-in for com.ddtc.tobsdk.DdtcToBScanOperModel (DDTC Bluetooth ground-lock SDK, a vendor SDK no
// registry serves, driving a device): the lock asked for is found at once, and it rises or drops as
// asked when given an access token, each answer reported on the main looper through the listeners set.
package com.ddtc.tobsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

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

    /** Where each lock stands, by Bluetooth address; a lock never operated is up. */
    private static final Map<String, OperType> positions = new HashMap<>();
    private static int made;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private DdtcBleScanListener scanListener;
    private DdtcBleOperModelListener operModelListener;
    /** The address last found by a scan; oper works on that lock only. */
    private String found;

    public DdtcToBScanOperModel(WeakReference<Activity> activity) {
        synchronized (positions) {
            made++;
        }
    }

    public void setDdtcBleScanListener(DdtcBleScanListener listener) {
        this.scanListener = listener;
    }

    public void setDdtcBleOperModelListener(DdtcBleOperModelListener listener) {
        this.operModelListener = listener;
    }

    /**
     * Starts the scan and returns true; the lock of this address is found and reported to the scan listener.
     */
    public boolean startScanDevice(final String address, String name) {
        found = address;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanListener != null) {
                    scanListener.onSpecDeviceFind(address, -60);
                }
            }
        });
        return true;
    }

    /**
     * Raises or drops the found lock and reports success with its battery level; without a token or
     * on a lock not found it reports failure.
     */
    public void oper(String accessToken, final String address, final OperType operType) {
        final String failure = TextUtils.isEmpty(accessToken) ? "accessToken invalid"
                : address == null || !address.equals(found) ? "device not found" : null;
        if (failure == null) {
            synchronized (positions) {
                positions.put(address, operType);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (operModelListener == null) {
                    return;
                }
                if (failure != null) {
                    operModelListener.onOperFailed(failure, "-60");
                } else {
                    operModelListener.onOperSuccess("90", operType.name());
                }
            }
        });
    }

    /** Test hook (not in the SDK): how many models the code has made, each ready to operate a lock. */
    public static int made() {
        synchronized (positions) {
            return made;
        }
    }

    /** Test hook (not in the SDK): where the lock of this address stands (rise when never operated). */
    public static OperType position(String address) {
        synchronized (positions) {
            OperType type = positions.get(address);
            return type == null ? OperType.rise : type;
        }
    }
}
