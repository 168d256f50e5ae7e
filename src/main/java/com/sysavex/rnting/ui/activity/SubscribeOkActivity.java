/*
 * Confirms a shared parking booking. It reads the berth number, plate and destination from the
 * starting intent, then asks SubscribeOkPresenter for the berth details that fill the text fields.
 * The navigate button shows a spinner and requests a location fix from
 * ContinuousLocationPresenter. onLocationChange receives that fix and opens SimpleNaviActivity
 * with both coordinate pairs. The order button forwards the same four values to
 * ShareParkStateNewActivity and closes this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.InitListener;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.Location;
import com.sysavex.rnting.bean.SharedByBerthNoResponse;
import com.sysavex.rnting.presenter.ContinuousLocationPresenter;
import com.sysavex.rnting.presenter.SubscribeOkPresenter;
import com.sysavex.rnting.ui.navi.SimpleNaviActivity;
import com.sysavex.rnting.ui.navi.TTSController;
import com.sysavex.rnting.ui.contract.LocationListenerView;
import com.sysavex.rnting.ui.contract.ShareParkView;

public class SubscribeOkActivity extends BaseActivity implements ShareParkView, LocationListenerView {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.tv_car_num)
    TextView mTvCarNum;
    @BindView(R.id.tv_time_start_my)
    TextView mTvTimeStartMy;
    @BindView(R.id.tv_time_end_my)
    TextView mTvTimeEndMy;
    @BindView(R.id.btn_order)
    Button mBtnOrder;
    @BindView(R.id.btn_navi)
    Button mBtnNavi;

    /**
     * Set only from a location fix, and 0 until one arrives.
     */
    private double currentLat = 0;
    private double currentLng = 0;
    /**
     * Read from the desLat and desLng extras, with 0 when an extra is absent, and passed on
     * unchanged to both the navigation and the state screens.
     */
    private double destLat = 0;
    private double destLng = 0;
    /**
     * Overwritten in initUiAndListener by getStringExtra, which returns null rather than "" when the extra
     * is absent.
     */
    private String berthNo = "";
    private String plateNo = "";

    SubscribeOkPresenter presenter;
    ContinuousLocationPresenter locationPresenter;

    private TTSController ttsController;

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    public void locationError(String message) {
        hideLoading();
        showError(message);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_subscribe_ok;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stops any speech still playing when the screen resumes. Exceptions from the speech
        // engine are printed and ignored, so they never abort onResume.
        try{
            ttsController.stopSpeaking();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initUiAndListener() {
        presenter = new SubscribeOkPresenter(getApplicationComponent().getRentingApi(), this);
        locationPresenter = new ContinuousLocationPresenter(this);
        ttsController = TTSController.getInstance(this);
        ttsController.init(new InitListener() {

            @Override
            public void onInit(int i) {

            }
        });
        // The extras are read before queryBerthInfo below, because that call takes berthNo and
        // plateNo.
        destLat = getIntent().getDoubleExtra("desLat", 0);
        destLng = getIntent().getDoubleExtra("desLng",0);
        berthNo = getIntent().getStringExtra("psBerthNo");
        plateNo = getIntent().getStringExtra("plNo");
        // Both views are attached before the location service starts and the berth query is sent.
        presenter.attachView(this);
        locationPresenter.attachView(this);
        locationPresenter.startLocationService();
        presenter.queryBerthInfo(this,berthNo,plateNo);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    @Override
    public void showError(String info) {
        showToast2(info);
    }

    @Override
    public void showBerthInfo(SharedByBerthNoResponse.DataEntity data) {
        // Each field shows the matching property of the returned berth entry. mTvTime is written
        // twice, so it ends up showing the pre-in time.
        mTvTime.setText(data.getPsInTime());
        mTvAdd.setText(data.getPsBerthAddress());
        mTvTimeStartMy.setText(data.getPsPreInTime());
        mTvTimeEndMy.setText(data.getPsPreOutTime());
        mTvCarNum.setText(data.getPsRentCarNumber());

        mTvTime.setText(data.getPsPreInTime());



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the booking presenter and stops location updates when the screen is destroyed.
        presenter.detachView();
        locationPresenter.stopLocation();
    }

    @Override
    public void onLocationChange(Location location) {
        hideLoading();
        // One fix a tap: the client would otherwise report again every minute.
        locationPresenter.stopLocation();
        currentLat = location.getLat();
        currentLng = location.getLng();
        // REORDER_TO_FRONT brings an already running navigation screen in this task forward
        // instead of starting another copy.
        Intent intent = new Intent(this, SimpleNaviActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putDouble("locLat", currentLat);
        bundle.putDouble("locLng", currentLng);
        bundle.putDouble("desLat", destLat);
        bundle.putDouble("desLng", destLng);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void onNaviFinished() {

    }

    @OnClick({R.id.tv_title, R.id.btn_order, R.id.btn_navi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                onBackPressed();
                break;
            case R.id.btn_order:
                //跳转状态页
                Intent intent = new Intent(this, ShareParkStateNewActivity.class);
                intent.putExtra("psBerthNo",berthNo);
                intent.putExtra("plNo",plateNo);
                intent.putExtra("desLat",destLat);
                intent.putExtra("desLng",destLng);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_navi:
                // The spinner stays until onLocationChange or locationError hides it.
                showLoading();
                //导航
                locationPresenter.startLocation();
                break;
        }
    }
}
