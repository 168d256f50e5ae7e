/*
 * Lets a logged-in user reserve a free shared parking berth. It reads the berth, park and
 * destination from the launching Intent, loads bookable entry times and the user's plates, and
 * asks for a new fee estimate whenever the plate, entry time or exit time changes.
 * ShareParkPresenter2 handles entry times, fee estimates, the unpaid-order check, reservation and
 * cancellation, and BankManagerPresenter is asked to load data on every resume.
 * ContinuousLocationPresenter supplies the position fix that opens navigation or park details.
 * Commit only sends the plate to checkUnpayOrder: an unpaid order arrives in showUnpaidOrder, and
 * the reservation itself is sent only from onSubscribeRequested.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.InitListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.PreInTimesBean;
import com.sysavex.rnting.bean.QueryEstimateParkFeeBean;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.bean.SharedPreRentResponse;
import com.sysavex.rnting.presenter.BankManagerPresenter;
import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.ShareParkPresenter2;
import com.sysavex.rnting.ui.contract.BankManagerView;
import com.sysavex.rnting.ui.contract.LocationListenerView;
import com.sysavex.rnting.ui.contract.ShareRentView;
import com.sysavex.rnting.ui.dialog.CarSelectDialog;
import com.sysavex.rnting.ui.dialog.PreActFeeDialog;
import com.sysavex.rnting.ui.dialog.ShareOrderDialog;
import com.sysavex.rnting.ui.dialog.ShareTipDialog;
import com.sysavex.rnting.ui.dialog.TimePickerDialog;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.util.LoginUtil;
import com.sysavex.rnting.util.MoneyFormatter;
import com.sysavex.rnting.util.PrefsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements three view contracts so the presenters can call back into one screen; results from
 * all of them update the same text views and fields.
 */
public class ShareParkStateFreeActivity extends BaseActivity implements ShareRentView, LocationListenerView, BankManagerView {


    /**
     * Created and attached in initUiAndListener, detached in onDestroy; every entry-time, fee,
     * unpaid-order, reservation and cancel request goes through it.
     */
    ShareParkPresenter2 sharePresenter;

    /**
     * Each position fix it reports goes to onLocationChange, which turns it into a screen launch.
     */
    ContinuousLocationPresenter locationPresenter;
    /**
     * Asked to load data on every onResume.
     */
    BankManagerPresenter queryPresenter;


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_park_name)
    TextView mTvParkName;
    @BindView(R.id.tv_park_add)
    TextView mTvParkAdd;
    @BindView(R.id.tv_park_add_detial)
    TextView mTvParkAddDetial;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.ll_car_num)
    LinearLayout mLlCarNum;
    @BindView(R.id.tv_time_end_my)
    TextView mTvTimeEndMy;
    @BindView(R.id.ll_time_end_my)
    LinearLayout mLlTimeEndMy;
    @BindView(R.id.btn_commit)
    Button mBtnCommit;
    @BindView(R.id.tv_time_start_my)
    TextView mTvTimeStartMy;
    @BindView(R.id.ll_time_start_my)
    LinearLayout mLlTimeStartMy;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_money2)
    TextView mTvMoney2;

    /**
     * Replaced whole by showCarList; while it is empty, tapping the plate row sends the user to
     * CarAddActivity instead of opening the picker.
     */
    List<CarQueryResponse.DataBean> carList = new ArrayList<>();
    //车位编号
    String berthNo = "";
    //车场编号
    String parkNo = "";
    //车场名称
    String parkName = "";

    /**
     * Entry-time choices from queryPreInTimes; the index returned by TimePickerDialog and the
     * fixed index 0 in showPreInTimes both point into this list.
     */
    ArrayList<PreInTimesBean.DataEntity> preInTimes = new ArrayList<>();

    /**
     * Overwritten on every location fix and passed on as the start point.
     */
    private double locLat = 0;
    private double locLng = 0;
    /**
     * Destination taken from the Intent, defaulting to 0 when the extra is missing, and forwarded
     * to navigation and the follow-up screens.
     */
    private double desLat = 0;
    private double desLng = 0;

    /**
     * String form of the selected entry time's pre-fee, sent with preRent; stays "0" until an
     * entry time has been selected.
     */
    private String preFee = "0";
    private TTSController ttsController;

    @Override
    protected void setupActivityComponent() {
    }

    /**
     * Set just before startLocation so that the next onLocationChange knows whether to open
     * navigation (true) or park details (false); the last tap wins.
     */
    boolean navigateMode = false;


    @Override
    public void initUiAndListener() {
        // Presenters must exist and be attached before initTimeDefaults runs, because it calls
        // sharePresenter right away.
        sharePresenter = new ShareParkPresenter2(getApplicationComponent().getRentingApi(), this);
        queryPresenter = new BankManagerPresenter(getApplicationComponent().getRentingApi(), this);
        locationPresenter = new ContinuousLocationPresenter(this);

        ttsController = TTSController.getInstance(this);
        // The init result code is ignored; the listener does nothing.
        ttsController.init(new InitListener() {
            @Override
            public void onInit(int i) {

            }
        });

        sharePresenter.attachView(this);
        queryPresenter.attachView(this);

        // Commit is handled here because onViewClicked has no case for btn_commit;
        // setOnClickListener keeps only the most recently assigned listener.
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is only sent to login; nothing is checked or submitted.
                if (!LoginUtil.isLogin(ShareParkStateFreeActivity.this)) {
                    startActivity(new Intent(ShareParkStateFreeActivity.this, QuickLoginActivity.class));
                } else {
                    if (mTvCarNum.getText().toString().trim().isEmpty()) {
                        showToast2("车牌号不能为空");
                        return;
                    }

                    // Commit does not reserve directly: the unpaid-order check runs first and the
                    // reservation follows only through onSubscribeRequested.
                    sharePresenter.checkUnpayOrder(ShareParkStateFreeActivity.this, mTvCarNum.getText().toString().trim());
                }
            }
        });

        // getStringExtra returns null for a missing extra, so these replace the empty-string
        // defaults with null in that case.
        berthNo = getIntent().getStringExtra("psBerthNo");
        parkNo = getIntent().getStringExtra("plNo");
        parkName = getIntent().getStringExtra("plName");

        mTvParkName.setText(parkName);
        mTvParkAdd.setText(getIntent().getStringExtra("psAddress"));
        desLat = getIntent().getDoubleExtra("desLat", 0);
        desLng = getIntent().getDoubleExtra("desLng", 0);
        mTvParkAddDetial.setText(getIntent().getStringExtra("psBerthAddress"));

        //定位初始化
        locationPresenter.startLocationService();
        // Location updates are only delivered to this screen once the view is attached here.
        locationPresenter.attachView(this);

        // Must run after berthNo and parkNo are read, since it sends them with the entry-time
        // request.
        initTimeDefaults();

        //第一次进入车位共享页面，弹出小弹窗
        PrefsUtils login = new PrefsUtils(this);
        // Defaults to true, so the tip dialog shows whenever the flag is missing; this class only
        // reads the key and never writes it.
        boolean isFirst = login.getBoolean("KEY_isShow_share_tip", true);
        if (isFirst) {
            ShareTipDialog shareTipDialog = new ShareTipDialog(this);
            shareTipDialog.show();
        }
    }

    /**
     * Requests entry times again and resets the exit time and estimate text. Called at start and
     * by showErrorAndReload, so an error also discards an exit time the user picked.
     */
    private void initTimeDefaults() {
        sharePresenter.queryPreInTimes(this, berthNo, parkNo);

        //默认值
        Calendar calendar = Calendar.getInstance();
        // Calendar is lenient, so minute overflow rolls into the hour: at 14:50 the minute becomes
        // 70, which reads back as 15:10.
        calendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE) + 20);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The ":00" suffix makes the text match the seconds pattern that checkTimeRangeAndQuery
        // parses.
        mTvTimeEndMy.setText(format.format(calendar.getTime()) + ":00");
        mTvMoney.setText("约0.0元");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so plates added on another screen appear when the user returns.
        queryPresenter.loadData();

        try {
            // Any exception from stopping speech is only printed, so resuming never fails because
            // of it.
            ttsController.stopSpeaking();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // All three presenters are detached here; the existing comment notes that the location one
        // also tears down its client.
        super.onDestroy();
        sharePresenter.detachView();
        queryPresenter.detachView();
        // Detaching also destroys the location client.
        locationPresenter.detachView();
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> carList) {
        // The list is replaced, but the plate field is auto-filled only when it is still empty, so
        // a plate the user chose survives a reload on resume.
        this.carList = carList;

        if (TextUtils.isEmpty(mTvCarNum.getText().toString().trim()) && this.carList.size() > 0) {
            mTvCarNum.setText(this.carList.get(0).getCarNumber());
            // The first plate counts as a change of input, so a fee estimate is requested for it.
            checkTimeRangeAndQuery();
        }


    }

    @Override
    public void showMessage(String message) {
        showToast2(message);
    }

    /**
     * Shows the spot dialog while a location fix is pending; both location callbacks dismiss it
     * through onRefreshComplete.
     */
    public void onLoadComplete() {
        showSpotDialog();
    }

    public void onRefreshComplete() {
        dismissSpotDialog();
    }


    /**
     * Sends the plate, the start and end texts exactly as shown, and preFee. The empty-plate guard
     * is repeated because this runs from a callback after commit, not from the click.
     */
    private void submitOrder() {
        if (TextUtils.isEmpty(mTvCarNum.getText().toString().trim())) {
            showToast2("车牌号不能为空");
            return;
        }
        sharePresenter.preRent(this, berthNo, mTvCarNum.getText().toString().trim(),
                mTvTimeStartMy.getText().toString().trim(), mTvTimeEndMy.getText().toString().trim()
                ,preFee,parkNo,parkName);
    }

    @Override
    public void showPreRentResult(SharedPreRentResponse.DataEntity entity) {
        // When the server asks for a pre-fee, the flow continues to PledgeChargeActivity with the
        // new order id; otherwise it goes to the confirmation screen with the berth and
        // destination.
        if (entity.isNeedPayPreFee()) {
            Intent intent = new Intent(this, PledgeChargeActivity.class);
            intent.putExtra("psOrderId", entity.getOrderId());
            intent.putExtra("desLat", desLat);
            intent.putExtra("desLng", desLng);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, SubscribeOkActivity.class);
            intent.putExtra("psBerthNo", berthNo);
            intent.putExtra("plNo", parkNo);
            intent.putExtra("desLat", desLat);
            intent.putExtra("desLng", desLng);

            startActivity(intent);
        }
        // Finishes in both cases, so going back does not return to the filled-in form.
        finish();
    }

    @Override
    public void onSubscribeRequested() {
        //提交申请
        submitOrder();
    }

    /**
     * States 0 and 1 offer cancel or continue through PreActFeeDialog. Any other state offers
     * payment through ShareOrderDialog. All data passed on comes from the unpaid order, not from
     * this screen's berth.
     */
    @Override
    public void showUnpaidOrder(final SharedCheckUnpayOrderBean.DataEntity entity) {
        //0和1弹窗
        if (entity.getShareOrderState() == 0 || entity.getShareOrderState() == 1) {
            PreActFeeDialog preActFeeDialog = new PreActFeeDialog(this, entity, new PreActFeeDialog.PreActFeeDialogCallback() {
                @Override
                public void onCancel() {
                    // Cancels by the berth and park on the unpaid order.
                    sharePresenter.cancelOrder(ShareParkStateFreeActivity.this, entity.getPsBerthNo(), entity.getPlNo());
                }

                @Override
                public void onCommit() {
                    // State 0 continues on the order's own berth screen and state 1 goes to the
                    // pre-fee payment for that order.
                    if (entity.getShareOrderState() == 0) {

                        Intent intent = new Intent(ShareParkStateFreeActivity.this, ShareParkStateNewActivity.class);
                        intent.putExtra("psBerthNo", entity.getPsBerthNo());
                        intent.putExtra("plNo", entity.getPlNo());
                        intent.putExtra("desLat", entity.getLatId());
                        intent.putExtra("desLng", entity.getLonId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ShareParkStateFreeActivity.this, PledgeChargeActivity.class);
                        intent.putExtra("psOrderId", entity.getPsOrderId());
                        intent.putExtra("desLat", entity.getLatId());
                        intent.putExtra("desLng", entity.getLonId());
                        startActivity(intent);
                    }

                    // Only continuing finishes this screen; cancelling keeps it open, and
                    // onCancelSuccess only shows a toast.
                    finish();
                }
            });

            preActFeeDialog.show();
        } else {
            //其余状态 去支付
            ShareOrderDialog orderDialog = new ShareOrderDialog(this, new ShareOrderDialog.ShareOrderDialogListener() {
                @Override
                public void onConfirm() {
                    // State 2 opens payment with only plate, order and park, source type "101" and
                    // isBack false. Every other state sends the full times, fees and berth
                    // details, with "103" and isBack true. Neither branch finishes this screen.
                    if (entity.getShareOrderState() == 2) {
                        Intent intent = new Intent(ShareParkStateFreeActivity.this, OutAndPayActivityForShare.class);
                        intent.putExtra("carNumber", entity.getPsRentCarNumber());
                        intent.putExtra("orderId", entity.getPsOrderId());

                        intent.putExtra("paySrcType", "101");

                        intent.putExtra("parkCode", entity.getPlNo());


                        intent.putExtra("isBack", false);
                        intent.putExtra("from", "order");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(ShareParkStateFreeActivity.this, OutAndPayActivityForShare.class);
                        intent.putExtra("carNumber", entity.getPsRentCarNumber());
                        intent.putExtra("orderId", entity.getPsOrderId());

                        intent.putExtra("parkCode", entity.getPlNo());
                        intent.putExtra("psBerthNo", entity.getPsBerthNo());
                        intent.putExtra("psBerthaddress", entity.getPsBerthAddress());


                        intent.putExtra("inTimePre", entity.getPsPreInTime());
                        intent.putExtra("outTimePre", entity.getPsPreOutTime());
                        intent.putExtra("inTime", entity.getPsInTime());
                        intent.putExtra("outTime", entity.getPsOutTime());
                        intent.putExtra("staytime", entity.getStaytime());
                        intent.putExtra("parkFee", entity.getParkFee());
                        intent.putExtra("overTimeActFree", entity.getOvertimeActFee());
                        intent.putExtra("unPayFee", entity.getUnPayFee());
                        intent.putExtra("preActFee", entity.getPreActFee());

                        intent.putExtra("paySrcType", "103");


                        intent.putExtra("isBack", true);
                        intent.putExtra("from", "order");
                        startActivity(intent);
                    }
                }
            });
            orderDialog.show();
        }
    }

    @Override
    public void showPreInTimes(ArrayList<PreInTimesBean.DataEntity> preInTimes) {
        // Each new list selects its first entry at once, which fills the start time and pre-fee
        // and triggers a fee estimate.
        this.preInTimes = preInTimes;
        selectPreInTime(0);
    }

    @Override
    public void showParkFee(QueryEstimateParkFeeBean.DataEntity dataEntity) {
        // Replaces the initial "about 0.0" text with the estimate in the same "about … yuan"
        // format.
        mTvMoney.setText("约" + MoneyFormatter.format(dataEntity.getParkFee()) + "元");
    }

    @Override
    public void showErrorAndReload(String errorMsg) {
        // After the toast, the defaults are rebuilt, which re-requests entry times and moves the
        // exit time back to now plus 20 minutes.
        showToast2(errorMsg);
        initTimeDefaults();
    }

    @Override
    public void onCancelSuccess() {
        showToast2("取消成功");
    }


    /**
     * Runs after any change to plate, entry time or exit time. It does nothing until both the
     * plate and the entry time are set, so no estimate is requested before the entry times arrive.
     */
    private void checkTimeRangeAndQuery() {
        if (TextUtils.isEmpty(mTvCarNum.getText().toString().trim())
                || TextUtils.isEmpty(mTvTimeStartMy.getText().toString().trim())) {
            return;
        }

        Date inTime = null;
        Date outTime = null;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            inTime = format.parse(mTvTimeStartMy.getText().toString().trim());
            outTime = format.parse(mTvTimeEndMy.getText().toString().trim());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only an exit strictly before the entry is rejected: entry 10:30:00 with exit 10:15:00 on
        // the same day shows the toast, while equal times go on to the estimate.
        if (inTime.getTime() > outTime.getTime()) {
            showToast2("出场时间不能小于进场时间");
            return;
        }

        // The estimate uses the displayed texts as they are, so the server gets the same strings
        // that preRent will send later.
        sharePresenter.queryEstimateFee(this, berthNo, parkNo
                , mTvTimeStartMy.getText().toString().trim(), mTvTimeEndMy.getText().toString().trim(),
                mTvCarNum.getText().toString().trim());
    }

    /**
     * Shared by the first automatic selection (index 0) and the picker. The start text, the
     * pre-fee label and preFee all come from the same entry, so the shown fee and the submitted
     * fee match.
     */
    private void selectPreInTime(int selectIndex) {

        mTvTimeStartMy.setText(preInTimes.get(selectIndex).getPsPreInTime());
        mTvMoney2.setText("¥" + MoneyFormatter.format(preInTimes.get(selectIndex).getPsPreFee()));
        // String concatenation turns the pre-fee into the text that preRent sends.
        preFee = preInTimes.get(selectIndex).getPsPreFee() + "";
        checkTimeRangeAndQuery();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 291 is the request code used when launching CarAddActivity; only a result carrying a
        // non-empty "plate" extra changes the plate and asks for a new estimate.
        if (requestCode == 291 && data != null) {
            if (!TextUtils.isEmpty(data.getStringExtra("plate"))) {
                String carNum = data.getStringExtra("plate");
                mTvCarNum.setText(carNum);
                checkTimeRangeAndQuery();
            }
        }
    }

    /**
     * Handles the views listed here; btn_commit appears in the list but has no case, so a click
     * routed here for it does nothing.
     */
    @OnClick({R.id.tv_title, R.id.ll_park_detial, R.id.ll_car_num,
            R.id.btn_commit, R.id.ll_time_start_my, R.id.ll_time_end_my,
            R.id.tv_tips, R.id.img_navi})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_tips:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // Inflated with a null parent because the dialog's setView attaches it.
                View tipsView = LayoutInflater.from(this).inflate(R.layout.share_park_free_tips, null);
                TextView tv_info = (TextView) tipsView.findViewById(R.id.tv_info);
                tv_info.setText(getString(R.string.share_park_free_tips));
                builder.setView(tipsView)
                        .setPositiveButton("确定", null)
                        .create().show();
                break;

            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.ll_park_detial:
                //车位详情
                onLoadComplete();
                navigateMode = false;
                locationPresenter.startLocation();
                break;
            case R.id.img_navi:
                //导航到目的地
                onLoadComplete();
                navigateMode = true;
                locationPresenter.startLocation();
                break;

            case R.id.ll_car_num:
                if (!LoginUtil.isLogin(this)) {
                    startActivity(new Intent(this, QuickLoginActivity.class));
                    return;
                }
                //车牌号选择
                if (carList.size() <= 0) {
                    showToast2("请先绑定车牌");
                    Intent intent2 = new Intent(this, CarAddActivity.class);
                    startActivityForResult(intent2, 291);
                    return;
                }

                CarSelectDialog selectDialog = new CarSelectDialog(this, carList, new CarSelectDialog.CarSelectListener() {
                    @Override
                    public void onCarSelected(CarQueryResponse.DataBean carInfo) {
                        mTvCarNum.setText(carInfo.getCarNumber());
                        checkTimeRangeAndQuery();
                    }
                });
                selectDialog.show();
                break;

            case R.id.ll_time_start_my:
                //一系列时间，选停车时间
                TimePickerDialog pickerDialog = new TimePickerDialog(this, R.style.BottomDialog, new TimePickerDialog.TimeSelectListener() {
                    @Override
                    public void onTimeSelected(int selectIndex) {
                        selectPreInTime(selectIndex);
                    }
                }, preInTimes);

                pickerDialog.show();
                break;

            case R.id.ll_time_end_my:

                // The exit picker opens at now plus 20 minutes, matching the default set in
                // initTimeDefaults.
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.set(Calendar.MINUTE, selectedDate.get(Calendar.MINUTE) + 20);//选中默认时间

                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // set(year, month, day) keeps the current hour and minute, so the lower bound is
                // the default's day at the present clock time. Passing null as the end leaves no
                // upper bound.
                startDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                com.bigkoo.pickerview.builder.TimePickerBuilder pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        // The picker has no seconds column (the last flag in setType is false), so
                        // ":00" is added to keep the seconds pattern.
                        mTvTimeEndMy.setText(format.format(date) + ":00");
                        checkTimeRangeAndQuery();
                    }
                })
                        .setDate(selectedDate)
                        .setContentTextSize(16)
                        .setRangDate(startDate, null)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .setTextColorCenter(0xff79cbbf)
                        .setTextColorOut(0xffdcdcdc)
                        .setSubmitColor(0xff79cbbf)
                        .setCancelColor(0xff79cbbf)
                        .setTitleSize(17);
                // Tapping outside does not close the picker; it closes only through its own
                // buttons.
                pvTime.setOutSideCancelable(false);

                pvTime.build().show();
                break;
        }
    }

    /**
     * Loading, empty-state, network and timeout callbacks do nothing; the spot dialog is shown
     * only around location requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void locationError(String error) {
        // On failure the dialog closes and navigateMode keeps its value for the next attempt.
        onRefreshComplete();
        showToast2(error);
    }

    /**
     * Each call starts a screen, chosen by navigateMode set at the last tap.
     */
    @Override
    public void onLocationChange(Location location) {
        onRefreshComplete();
        locLat = location.getLat();
        locLng = location.getLng();

        if (navigateMode) {
            Intent intent = new Intent(this, SimpleNaviActivity.class);
            // REORDER_TO_FRONT brings an existing navigation activity in the task to the front
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            Bundle bundle = new Bundle();
            bundle.putDouble("locLat", locLat);
            bundle.putDouble("locLng", locLng);
            bundle.putDouble("desLat", desLat);
            bundle.putDouble("desLng", desLng);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            // isMyPark is always true from this screen; the park code is this screen's parkNo.
            Intent intent = new Intent(this, PotInfoActivity.class);
            intent.putExtra("parkCode", parkNo);
            intent.putExtra("locLat", locLat);
            intent.putExtra("locLng", locLng);
            intent.putExtra("isMyPark", true);
            startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_park_state_free;
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showError(String info) {
        showToast2(info);
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showTimeout() {

    }
}
