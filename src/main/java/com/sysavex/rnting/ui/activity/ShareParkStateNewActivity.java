/*
 * Shows the state of a rented shared parking berth and drives its Bluetooth ground lock. On start
 * it reads the berth number, plate and destination from the intent and asks ShareBerthPresenter
 * for the berth. In parallel it fetches a lock access token on a worker thread, and a successful
 * token reaches the main thread through tokenHandler, which builds the scan model. showBerth fills
 * the views, starts either the free-cancel countdown or the billing timer on the shared
 * countdownSeconds, and wires the commit button to a rise or drop flow. Lock operations scan for
 * the lock by MAC address, operate it with the token, retry up to three times on failure and
 * report success through the presenter.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ddtc.tobsdk.DdtcToBScanOperModel;
import com.iflytek.cloud.InitListener;
import com.sysavex.rnting.AppConfig;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AllowDownLockBean;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.bean.SharedOutBean;
import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.ShareBerthPresenter;
import com.sysavex.rnting.ui.contract.LocationListenerView;
import com.sysavex.rnting.ui.contract.ShareBerthView;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.util.MoneyFormatter;
import com.sysavex.rnting.util.TimeUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ShareParkStateNewActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, ShareBerthView, LocationListenerView {

    @BindView(R.id.id_swipe_ly)
    SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_park_name)
    TextView mTvParkName;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_time_bottom)
    TextView mTvTimeBottom;
    @BindView(R.id.tv_money_pre)
    TextView mTvMoneyPre;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_park_add)
    TextView mTvParkAdd;
    /**
     * Cancel control; showBerth shows it only when the order allows cancelling, and the cancel
     * countdown hides it when the free window runs out.
     */
    @BindView(R.id.tv_cancle)
    TextView mTvCancle;
    @BindView(R.id.tv_time_create)
    TextView mTvTimeCreate;
    @BindView(R.id.tv_time_type)
    TextView mTvTimeType;
    @BindView(R.id.tv_money_out_time)
    TextView mTvMoneyOutTime;
    @BindView(R.id.tv_time_start_my)
    TextView mTvTimeStartMy;
    @BindView(R.id.tv_time_start_my_last)
    TextView mTvTimeStartMyLast;

    /**
     * Created on the main thread in initUiAndListener, so messages sent from the token thread are
     * handled on the UI thread; what == 1 means a non-empty token arrived.
     */
    private Handler tokenHandler;
    /**
     * Written by the worker thread in httpGet and read by the lock flows; an empty value makes
     * startLockRise and startLockDrop stop and request a new token.
     */
    private String accessToken;
    /**
     * Set by startLockRise or startLockDrop before scanning; the scan and result callbacks read it
     * to pick which operation to send, which retry path to take and which report to make.
     */
    private DdtcToBScanOperModel.OperType operType;
    private TTSController ttsController;

    @BindView(R.id.img_navi)
    ImageView mImgNavi;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;

    ContinuousLocationPresenter locationPresenter;
    String orderId = "";
    ShareBerthPresenter sharePresenter;
    String berthNo = "";
    String plateNo = "";
    SharedByBerthNoResponse.DataEntity berthData;

    /**
     * Replaced with a new instance each time a token arrives, and volatile so that a new instance
     * is visible to whichever thread reads it next. The lock flows call methods on it, so they
     * rely on a token having arrived first.
     */
    private volatile DdtcToBScanOperModel scanModel = null;
    private StringBuilder logBuilder = new StringBuilder();
    private String lockNo = "";
    private String macAddress = "";

    Handler cancelHandler = new Handler();
    /**
     * Shared by both runnables below: counts down the free-cancel window or counts up billed time,
     * in seconds. Both start methods remove both callbacks before posting one, so only one
     * runnable changes it at a time.
     */
    private long countdownSeconds = 0;
    /**
     * Ticks once per second, and the first tick runs as soon as it is posted, so a duration of 3
     * shows 2, 1, 0 as formatted by TimeUtil and then hides the cancel control instead of
     * rescheduling.
     */
    Runnable cancelCountdown = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            String time = TimeUtil.formatSeconds(countdownSeconds);
            mTvTime.setText(time);
            if (countdownSeconds > 0) {
                cancelHandler.postDelayed(this, 1000);
            } else {
                mTvCancle.setVisibility(View.GONE);
            }
        }
    };

    Handler timerHandler = new Handler();
    /**
     * Counts billed time upward and reschedules while the count is above zero, which holds from
     * the first tick for any non-negative start value; it stops only when its callbacks are
     * removed.
     */
    Runnable billTimer = new Runnable() {
        @Override
        public void run() {
            countdownSeconds++;
            String time = TimeUtil.formatSeconds(countdownSeconds);
            mTvTime.setText(time);
            if (countdownSeconds > 0) {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.activity_share_park_new;
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Silences any speech still playing when the screen comes back to the front; any exception
        // is only printed, so resuming carries on.
        try {
            ttsController.stopSpeaking();
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    @Override
    public void initUiAndListener() {
        // Both presenters are created and attached before any request starts, because their
        // results come back through this activity's view callbacks.
        sharePresenter = new ShareBerthPresenter(getApplicationComponent().getRentingApi(), this);
        locationPresenter = new ContinuousLocationPresenter(this);
        ttsController = TTSController.getInstance(this);
        ttsController.init(new InitListener() {
            @Override
            public void onInit(int i) {

            }
        });
        sharePresenter.attachView(this);
        locationPresenter.attachView(this);
        locationPresenter.startLocationService();
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Berth and plate identify the order in every presenter call; the destination coordinates
        // default to 0 when absent and are only used for navigation.
        berthNo = getIntent().getStringExtra("psBerthNo");
        plateNo = getIntent().getStringExtra("plNo");
        desLat = getIntent().getDoubleExtra("desLat", 0);
        desLng = getIntent().getDoubleExtra("desLng", 0);

        // The answer arrives in showBerth, which sets berthData, the object that the cancel
        // dialog, lock reports and payment screen read.
        sharePresenter.queryBerth(this, berthNo, plateNo);

        tokenHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    //获取token成功
                    initBleScan();
                }
                super.handleMessage(msg);
            }
        };
        // Runs in parallel with the berth query; until a token arrives scanModel stays null.
        requestAccessToken();

        mTvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads berthData, so this relies on showBerth having run, which is also what
                // makes the cancel control visible.
                new AlertDialog.Builder(ShareParkStateNewActivity.this)
                        .setMessage("确定取消为" + berthData.getPsRentCarNumber() + "车辆预订的车位")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                cancelBooking();
                            }
                        })
                        .setNegativeButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
            }
        });

        // Pull-to-refresh re-queries the berth; stopRefreshing ends the spinner when the presenter
        // says so.
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        mImgNavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                // naviMode is read by onLocationChange to choose between navigation and the berth
                // details screen; both taps only ask for a location fix and keep progress shown
                // until it arrives or fails.
                naviMode = true;
                locationPresenter.startLocation();
            }
        });
        findViewById(R.id.ll_park_detial).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                naviMode = false;
                locationPresenter.startLocation();
            }
        });
    }

    private void cancelBooking() {
        // A successful cancel comes back through onCancelSuccess, which closes the screen.
        sharePresenter.cancelOrder(this, berthNo, plateNo);
    }

    private void initBleScan() {
        // Built with a weak reference to the activity; rebuilt on every successful token request,
        // including those triggered after lock failures.
        scanModel = new DdtcToBScanOperModel(new WeakReference<>(ShareParkStateNewActivity.this));

        scanModel.setDdtcBleScanListener(new DdtcToBScanOperModel.DdtcBleScanListener() {
            // Once the scan finds the lock, operates it on the UI thread with the current token
            // and operType, and logs the token, address and signal strength.
            @Override
            public void onSpecDeviceFind(final String deviceAddress, final int rssi) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scanModel.oper(accessToken, deviceAddress, operType);
                        logBuilder.append("\nToken:");
                        logBuilder.append(accessToken);
                        logBuilder.append("\nAddress:");
                        logBuilder.append(deviceAddress);
                        logBuilder.append("\nRSSI:");
                        logBuilder.append(rssi);
                    }
                });
            }
        });

        scanModel.setDdtcBleOperModelListener(new DdtcToBScanOperModel.DdtcBleOperModelListener() {
            // Every failure requests a fresh token, then counts attempts: failures 1 to 3 retry
            // after 1500 ms, a rise by scanning again and a drop by going back through the server
            // permission check. The fourth failure resets the counter, shows a final error and
            // hides progress.
            @Override
            public void onOperFailed(final String failedReason, final String rssi) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        logBuilder.append("\nFailedreason:");
                        logBuilder.append(failedReason);
                        logBuilder.append("\nRSSI:");
                        logBuilder.append(rssi);
                        requestAccessToken();
                        retryCount++;
                        if (retryCount < 4) {
                            showToast2("操作地锁失败，第" + (retryCount) + "次重试！");
                            if (operType == DdtcToBScanOperModel.OperType.rise) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startLockRise();
                                    }
                                }, 1500);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        requestDropOrder();
                                    }
                                }, 1500);
                            }
                        } else {
                            retryCount = 0;
                            showToast2("操作地锁失败，请重试!");
                            hideProgress();
                        }
                    }
                });
            }

            @Override
            public void onOperSuccess(String battery, final String callBack) {
                // Pushes the counter past the retry limit, so a failure reported after a success
                // goes straight to the give-up branch, which resets it to 0.
                retryCount = 10086;
                hideProgress();
                logBuilder.append("\nbattery:");
                logBuilder.append(battery);
                // Reports the finished operation, chosen by operType, to the server with the berth
                // number, rented plate, order id and plate.
                if (operType == DdtcToBScanOperModel.OperType.rise) {
                    sharePresenter.reportLockRise(ShareParkStateNewActivity.this, berthNo, berthData.getPsRentCarNumber(), berthData.getPsOrderId(), plateNo);
                } else {
                    sharePresenter.reportLockDrop(ShareParkStateNewActivity.this, berthNo, berthData.getPsRentCarNumber(), berthData.getPsOrderId(), plateNo);
                }

            }
        });
    }

    private void requestAccessToken() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread because httpGet blocks on the network.
                String path = AppConfig.LOCK_URL + "/ddtcSDK/queryAccessToken?appId=YOUR_APP_ID&appSecret=YOUR_APP_SECRET";
                httpGet(path);
            }
        }).start();
    }

    /**
     * Blocking GET with 5-second connect and read timeouts. Only a 200 response is parsed: the
     * body is read as text, parsed as JSON and its accessToken stored, and a non-empty token is
     * signalled to tokenHandler. A body without accessToken throws and leaves the previous token
     * in place; every exception here is only logged.
     */
    private void httpGet(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setUseCaches(true);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Content-Type", "application/json");
            conn.addRequestProperty("Connection", "Keep-Alive");
            conn.connect();
            int responseCode = conn.getResponseCode();
            if (responseCode == 200) {
                Log.e("test", "Get请求成功");
                InputStream inputStream = conn.getInputStream();
                String result = readStream(inputStream);
                //字符串转JSON
                JSONObject object = new JSONObject(result);
                accessToken = object.getString("accessToken");
                if (!TextUtils.isEmpty(accessToken)) {
                    //成功
                    Log.e("test", "Token请求成功");
                    Message message = new Message();
                    message.what = 1;
                    tokenHandler.sendMessage(message);
                }
            } else {
                showToast2("地锁初始化失败");
            }
            conn.disconnect();
        } catch (Exception e) {
            Log.e("test", e.toString());
        }
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and decodes it with the platform
     * default charset; returns null if reading fails.
     */
    private String readStream(InputStream inStream) {
        try {
            ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inStream.read(buffer)) != -1) {
                outSteam.write(buffer, 0, len);
            }
            outSteam.close();
            inStream.close();
            byte[] data = outSteam.toByteArray();
            return new String(data);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        // Timer callbacks are removed before teardown so no pending tick updates views after the
        // activity is destroyed.
        timerHandler.removeCallbacks(billTimer);
        cancelHandler.removeCallbacks(cancelCountdown);
        super.onDestroy();
        sharePresenter.detachView();
        locationPresenter.detachView();
    }

    @Override
    public void showProgress() {
        showSpotDialog();
    }

    @Override
    public void hideProgress() {
        dismissSpotDialog();
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }

    /**
     * Called with each berth query result, whether from start, pull-to-refresh or
     * reloadBerthState.
     */
    @Override
    public void showBerth(SharedByBerthNoResponse.DataEntity dataBean) {

        if ("0".equalsIgnoreCase(dataBean.getPsIsOccupy())) {
            showToast2("当前车位未租用或超时");
            finish();
        }
        // parkCode takes the plate number and is later passed to the payment screen.
        parkCode = plateNo;
        berthData = dataBean;
        orderId = dataBean.getPsOrderId();
        mTvParkName.setText(dataBean.getPlName());
        mTvParkAdd.setText(dataBean.getPsBerthAddress());
        mTvTimeCreate.setText(dataBean.getPsPreCreateTime());
        mTvTimeBottom.setText(dataBean.getPsPreInTime());
        mTvTimeStartMy.setText(dataBean.getPsPreInTime());
        mTvTimeStartMyLast.setText(dataBean.getPsPreLatestInTime());
        mTvMoneyPre.setText(MoneyFormatter.format(dataBean.getPsPreActFee()) + "元");
        mTvMoney.setText(MoneyFormatter.format(dataBean.getParkFee()) + "元");
        mTvCarNum.setText(dataBean.getPsRentCarNumber());
        mTvMoneyOutTime.setText(MoneyFormatter.format(dataBean.getOverTimeFee()) + "元");
        // lockNo must be 14 characters for either lock flow to go ahead.
        lockNo = dataBean.getPsLockNo();

        // The cancel countdown and the billing timer share one counter, and whichever start method
        // runs last wins. A berth that allows cancelling but has begun billing, or has code 2 or
        // 4, ends up showing the billing timer.
        if (berthData.isAllowCancel()) {
            mTvCancle.setVisibility(View.VISIBLE);
            startCancelCountdown();
        } else {
            mTvCancle.setVisibility(View.GONE);
        }

        if (berthData.isBeginBill()) {
            startBillTimer();
        }
        // The commit button depends on the occupancy code: 1 offers a drop that first asks the
        // server, 2 or 4 restarts billing and offers a direct rise, 3 shows an error dialog that
        // closes the screen, and 0 closes the screen.
        if ("1".equalsIgnoreCase(dataBean.getPsIsOccupy())) {
            //已上锁，可以去下锁车位
            mBtnCommit.setText("降下车锁");
            mBtnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    // Drop attempts start their retry count at zero.
                    retryCount = 0;
                    requestDropOrder();
                }
            });
        } else if ("2".equalsIgnoreCase(dataBean.getPsIsOccupy()) || "4".equalsIgnoreCase(dataBean.getPsIsOccupy())) {
            //已经泊位,去升起车锁
            startBillTimer();
            mBtnCommit.setText("升起车锁");
            mBtnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgress();
                    startLockRise();
                }
            });
        } else if ("3".equalsIgnoreCase(dataBean.getPsIsOccupy())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ShareParkStateNewActivity.this);
            builder.setTitle("提示").setMessage("该车锁异常,请联系客服")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
            // finish is tied to dismissal, so any way of closing the dialog also leaves the
            // screen.
            Dialog alertDialog = builder.create();
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
            alertDialog.show();
        } else if ("0".equalsIgnoreCase(dataBean.getPsIsOccupy())) {
            showToast2("该车位尚未租用!");
            finish();
        }
    }

    /**
     * Loads the free-cancel duration into the shared counter and starts ticking at once; removing
     * both callbacks first stops a running billing timer from also changing the counter.
     */
    private void startCancelCountdown() {
        mTvTimeType.setText("剩余免费取消时间:");
        countdownSeconds = berthData.getAllowCancelDuration();
        try {
            timerHandler.removeCallbacks(billTimer);
            cancelHandler.removeCallbacks(cancelCountdown);
        } catch (Exception e) {
            e.printStackTrace();
        }
        cancelHandler.post(cancelCountdown);
    }

    /**
     * Loads the billed duration into the shared counter and starts counting up, after removing
     * both callbacks for the same reason as startCancelCountdown.
     */
    private void startBillTimer() {
        mTvTimeType.setText("计费时间:");
        countdownSeconds = berthData.getBeginBillDuration();
        try {
            timerHandler.removeCallbacks(billTimer);
            cancelHandler.removeCallbacks(cancelCountdown);
        } catch (Exception e) {
            e.printStackTrace();
        }
        timerHandler.post(billTimer);
    }

    /**
     * Hides cancel at once and re-queries; showBerth shows it again if the order still allows
     * cancelling.
     */
    @Override
    public void reloadBerthState() {
        mTvCancle.setVisibility(View.GONE);
        sharePresenter.queryBerth(this, berthNo, plateNo);
    }

    String parkCode = "";

    /**
     * Opens payment for the order id returned by the server, with the rented plate from berthData
     * and parkCode, then closes this screen.
     */
    @Override
    public void navigateToPay(SharedOutBean.DataEntity data) {
        Intent intent = new Intent(this, OutAndPayActivityForShare.class);
        intent.putExtra("carNumber", berthData.getPsRentCarNumber());
        intent.putExtra("orderId", data.getPsOrderId());
        intent.putExtra("paySrcType", "101");
        intent.putExtra("parkCode", parkCode);
        intent.putExtra("from", "order");
        startActivity(intent);
        finish();
    }

    @Override
    public void onCancelSuccess() {
        showToast2("取消成功");
        finish();
    }

    private void startLockRise() {
        // operType is set before any check so that a later failure callback retries through the
        // rise path.
        operType = DdtcToBScanOperModel.OperType.rise;
        if (TextUtils.isEmpty(accessToken)) {
            showToast2("操作地锁失败，请重试!");
            hideProgress();
            requestAccessToken();
        } else if (lockNo == null || lockNo.length() != 14) {
            hideProgress();
            showToast2("您输入地锁编号位数不正确");
        } else {
            String first = lockNo.substring(0, 2);
            macAddress = lockNo.substring(2, 4) + ":" + lockNo.substring(4, 6) + ":" + lockNo.substring(6, 8) + ":" + lockNo.substring(8, 10) + ":"
                    + lockNo.substring(10, 12) + ":" + lockNo.substring(12, 14);
            // The lock is operated later, in onSpecDeviceFind, once the scan has found it.
            if (!scanModel.startScanDevice(macAddress, lockNo)) {
                hideProgress();
                Toast.makeText(this, "蓝牙未打开", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * A drop never starts directly: the server decides first, and onAllowDownLock either calls
     * startLockDrop or shows the refusal reason.
     */
    private void requestDropOrder() {
        sharePresenter.checkAllowDownLock(this, plateNo, berthNo, orderId);
    }

    /**
     * Same checks and MAC derivation as startLockRise, with operType set to drop so that failures
     * retry through requestDropOrder.
     */
    private void startLockDrop() {
        operType = DdtcToBScanOperModel.OperType.drop;
        if (TextUtils.isEmpty(accessToken)) {
            showToast2("操作地锁失败，请重试!");
            hideProgress();
            requestAccessToken();
        } else if (lockNo == null || lockNo.length() != 14) {
            hideProgress();
            showToast2("您输入地锁编号位数不正确");
        } else {
            String first = lockNo.substring(0, 2);
            macAddress = lockNo.substring(2, 4) + ":" + lockNo.substring(4, 6) + ":" + lockNo.substring(6, 8) + ":" + lockNo.substring(8, 10) + ":"
                    + lockNo.substring(10, 12) + ":" + lockNo.substring(12, 14);
            if (!scanModel.startScanDevice(macAddress, lockNo)) {
                hideProgress();
                Toast.makeText(this, "蓝牙未打开", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void stopRefreshing() {
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onBerthUnavailable() {
        showToast2("当前车位不可用，请刷新列表后重试");
        finish();
    }

    /**
     * Shared by the failure callback across retries; drop clicks reset it, rise clicks do not, and
     * a success sets it past the limit.
     */
    int retryCount = 0;

    @Override
    public void onAllowDownLock(AllowDownLockBean.DataEntity data) {
        if (data.isAllowDownLock()) {
            startLockDrop();
        } else {
            hideProgress();
            showToast2(data.getNotAllowReason());
        }
    }

    @Override
    public void onRefresh() {
        sharePresenter.queryBerth(this, berthNo, plateNo);
    }

    @Override
    public void locationError(String message) {
        hideProgress();
        showToast2(message);
    }

    private double locLat = 0;
    private double locLng = 0;
    private double desLat = 0;
    private double desLng = 0;
    boolean naviMode = false;

    /**
     * Each location delivered hides progress and starts the screen that naviMode selects;
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing navigation screen in this task forward
     * instead of stacking a new one.
     */
    @Override
    public void onLocationChange(Location location) {
        hideProgress();
        locLat = location.getLat();
        locLng = location.getLng();
        if (naviMode) {
            Intent intent = new Intent(ShareParkStateNewActivity.this, SimpleNaviActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Bundle bundle = new Bundle();
            bundle.putDouble("locLat", locLat);
            bundle.putDouble("locLng", locLng);
            bundle.putDouble("desLat", desLat);
            bundle.putDouble("desLng", desLng);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Intent intent = new Intent(ShareParkStateNewActivity.this, PotInfoActivity.class);
            // The details screen gets the plate number as parkCode and is flagged as the user's
            // own berth.
            intent.putExtra("parkCode", plateNo);
            intent.putExtra("locLat", locLat);
            intent.putExtra("locLng", locLng);
            intent.putExtra("isMyPark", true);
            startActivity(intent);
        }
    }
}
