/*
 * Raises or lowers one Bluetooth parking lock through DdtcToBScanOperModel. On start it fetches an
 * access token over HTTP on a worker thread, and each non-empty token posts message 1 so the
 * handler builds a fresh scan model. An up or down click records operType, turns the 14-character
 * lock name into a colon-separated address and starts a scan; when the device is found the model
 * is told to run the recorded operation with the current token. A failure fetches a new token and
 * repeats the same operation after 1.5 s, giving up after three retries, while success or final
 * failure closes the progress dialog.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ddtc.tobsdk.DdtcToBScanOperModel;
import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class UseMySelfPark extends BaseActivity {

    /**
     * Created in initUiAndListener; receives message 1 from the token thread so that initScanModel
     * runs on this handler's thread rather than the worker.
     */
    private Handler handler;
    /**
     * Written by the network thread in fetchAccessToken and read on the UI thread by riseLock,
     * dropLock and the scan callback; empty until the first successful fetch.
     */
    private String accessToken;

    //连接对象
    private volatile DdtcToBScanOperModel scanModel = null;
    /**
     * Last requested direction; the scan callback and the retry path both read it, so a retry
     * repeats whatever the user last clicked.
     */
    private DdtcToBScanOperModel.OperType operType;

    /**
     * Collects token, address, RSSI, failure reason and battery text from the callbacks; it only
     * grows.
     */
    private StringBuilder logBuilder = new StringBuilder();

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Lock number passed in the "mLockName" extra; riseLock and dropLock accept it only when it is
     * exactly 14 characters.
     */
    String lockName = "";
    private String lockAddress = "";
    /**
     * Failures in the current attempt chain, reset to 0 on success or after the last retry.
     */
    int retryCount = 0;


    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initUiAndListener() {
        lockName = getIntent().getStringExtra("mLockName");
        // A Handler built with no Looper binds to the Looper of the thread running this method, so
        // messages from the token thread are handled there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        initScanModel();
                    }
                    break;
                }
                super.handleMessage(msg);
            }
        };
        // First token fetch; a lock can't be operated until it returns, because riseLock and
        // dropLock bail out while accessToken is empty.
        requestAccessToken();


    }

    private void initScanModel() {
        // Called after every successful token fetch, so each fetch, including those started by a
        // failure, replaces the previous model and its listeners.
        scanModel = new DdtcToBScanOperModel(new WeakReference<>(this));

        scanModel.setDdtcBleScanListener(new DdtcToBScanOperModel.DdtcBleScanListener() {
            @Override
            public void onSpecDeviceFind(final String address, final int rssi) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The operation starts only once the scan has matched the device, using
                        // the token and direction current at that moment.
                        scanModel.oper(accessToken, address, operType);
                        logBuilder.append("\nToken:");
                        logBuilder.append(accessToken);
                        logBuilder.append("\nAddress:");
                        logBuilder.append(address);
                        logBuilder.append("\nRSSI:");
                        logBuilder.append(rssi);
                    }
                });
            }
        });

        scanModel.setDdtcBleOperModelListener(new DdtcToBScanOperModel.DdtcBleOperModelListener() {
            @Override
            public void onOperFailed(final String errorMsg, final String rssi) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        logBuilder.append("\nFailedreason:");
                        logBuilder.append(errorMsg);
                        logBuilder.append("\nRSSI:");
                        logBuilder.append(rssi);

                        // A fresh token is requested before retrying; when it arrives, message 1
                        // rebuilds scanModel.
                        requestAccessToken();
                        retryCount++;
                        // retryCount goes 1, 2, 3 on the first three failures, each scheduling a
                        // retry; the fourth failure makes it 4, so four attempts in all before
                        // giving up.
                        if (retryCount < 4) {

                            showToast2("操作地锁失败，第" + retryCount + "次重试！");

                            if (operType == DdtcToBScanOperModel.OperType.rise) {
                                // Created inside runOnUiThread, so this Handler uses the main
                                // Looper and the retry runs there 1500 ms later.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        riseLock();
                                    }
                                }, 1500);

                            } else {

                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        dropLock();
                                    }
                                }, 1500);

                            }

                        } else {
                            // Reset so the next click starts with a full set of retries.
                            retryCount = 0;
                            showToast2("操作地锁失败，请重试!");
                            finishLockOperation();
                        }
                    }
                });
            }

            @Override
            public void onOperSuccess(final String battery, final String info) {
                // Clears the failure count so a later failure gets its full three retries.
                retryCount = 0;
                finishLockOperation();
                logBuilder.append("\nbattery:");
                logBuilder.append(battery);
            }
        });

    }


    // 请求token
    private void requestAccessToken() {
        // Network I/O runs on its own thread because Android forbids it on the main thread; the
        // result comes back through handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The token endpoint sits under AppConfig.LOCK_URL with the app credentials as
                // query parameters.
                String getPath = AppConfig.LOCK_URL + "/ddtcSDK/queryAccessToken?appId=YOUR_APP_ID&appSecret=YOUR_APP_SECRET";
                fetchAccessToken(getPath);
            }
        }).start();
    }

    /**
     * Paired with finishLockOperation; every exit path of riseLock and dropLock must reach it or
     * the dialog stays open.
     */
    public void startLockOperation() {
        showSpotDialog();
    }

    public void finishLockOperation() {
        dismissSpotDialog();
    }


    /**
     * 处理GET方式请求
     *
     * @param path 请求地址
     */
    private void fetchAccessToken(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();

            // Connecting and reading are each capped at 5 s, so a dead server fails within about
            // 10 s and is caught below.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(true);

            conn.setRequestMethod("GET");

            conn.setRequestProperty("Content-Type", "application/json");
            // 设置维持长连接
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            String result = "";
            // Only an HTTP 200 body is parsed; any other status leaves accessToken as it was.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                Log.e("test", "Get请求成功");

                result = readStream(conn.getInputStream());
                Log.e("test", "请求token的result已返回");
                // A body that is not JSON or lacks an "accessToken" string throws here and is only
                // logged by the catch, so the old token stays.
                String accessToken_tmp = new JSONObject(result).getString("accessToken");
                accessToken = accessToken_tmp;

                // Message 1 is sent only for a non-empty token, so an empty value never rebuilds
                // the scan model.
                if (!TextUtils.isEmpty(accessToken)) {
                    Log.e("test", "Token请求成功");
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                }

            } else {

                showToast2("地锁初始化失败");
            }
            conn.disconnect();

        } catch (Exception e) {
            Log.e("test", e.toString());
        }


    }

    /*
     * Function  :   根据流返回一个字符串信息
     * Param     :   InputStream is 要读取的流
     */
    private String readStream(InputStream is) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            // Reads in 1 KB chunks until read returns -1 at end of stream, gathering every byte
            // before decoding.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    break;
                }
                bo.write(buffer, 0, read);
            }
            bo.close();
            is.close();
            byte[] bytes = bo.toByteArray();
            // Bytes are decoded with the platform default charset; any I/O error returns null
            // instead.
            return (new String(bytes));
        } catch (Exception e) {
            return (null);
        }
    }

    @OnClick({R.id.tv_title, R.id.img_up, R.id.img_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                // The title bar works as the back button.
                onBackPressed();
                break;
            case R.id.img_up:
                riseLock();
                break;
            case R.id.img_down:
                dropLock();
                break;
        }
    }

    private void riseLock() {
        // The dialog is shown first, so each early return below must dismiss it.
        startLockOperation();
        operType = DdtcToBScanOperModel.OperType.rise;

        // No token yet: the attempt fails at once and a new fetch is started, so a later click can
        // succeed.
        if (TextUtils.isEmpty(accessToken)) {

            showToast2("操作地锁失败，请重试!");
            finishLockOperation();
            requestAccessToken();
            return;
        }

        // Only a 14-character name can be split into an address; a null or other-length name is
        // rejected.
        if (lockName != null && lockName.length() == 14) {

            lockName.substring(0, 2);
            // Characters 2 to 13 become six colon-separated pairs, e.g. "XY0A1B2C3D4E5F" gives
            // "0A:1B:2C:3D:4E:5F"; the first two characters are not part of the address.
            lockAddress = lockName.substring(2, 4) + ":" + lockName.substring(4, 6) + ":"
                    + lockName.substring(6, 8) + ":" + lockName.substring(8, 10) + ":"
                    + lockName.substring(10, 12) + ":" + lockName.substring(12, 14);
            // A false return from startScanDevice is reported to the user as Bluetooth being
            // switched off.
            if (!scanModel.startScanDevice(lockAddress, lockName)) {
                finishLockOperation();
                Toast.makeText(this, "蓝牙未打开", Toast.LENGTH_SHORT).show();
            }
        } else {

            finishLockOperation();
            showToast2("您输入地锁编号位数不正确");

        }

    }


    /**
     * Same steps as riseLock with OperType.drop, so retries from onOperFailed repeat a drop.
     */
    private void dropLock() {
        startLockOperation();
        operType = DdtcToBScanOperModel.OperType.drop;
        if (TextUtils.isEmpty(accessToken)) {

            showToast2("操作地锁失败，请重试!");
            finishLockOperation();
            requestAccessToken();
            return;
        }

        if (lockName != null && lockName.length() == 14) {

            lockName.substring(0, 2);
            lockAddress = lockName.substring(2, 4) + ":" + lockName.substring(4, 6) + ":"
                    + lockName.substring(6, 8) + ":" + lockName.substring(8, 10) + ":"
                    + lockName.substring(10, 12) + ":" + lockName.substring(12, 14);
            if (!scanModel.startScanDevice(lockAddress, lockName)) {
                finishLockOperation();
                Toast.makeText(this, "蓝牙未打开", Toast.LENGTH_SHORT).show();
            }
        } else {

            finishLockOperation();
            showToast2("您输入地锁编号位数不正确");
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_use_my_self_park;
    }
}
