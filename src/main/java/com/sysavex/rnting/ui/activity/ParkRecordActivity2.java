/*
 * Shows parking records in two tabs, "未完成" and "已完成", each backed by its own fragment in a
 * ViewPager. The presenter is made in initUiAndListener, and setupActivityComponent uses both it
 * and the Butter Knife fields, so it relies on running after both exist. After loadData the
 * presenter reports through this view's callbacks: showRecords toggles the delete-all title button
 * and showCarList may reveal the ll_copy block. The title button asks for confirmation and deletes
 * all records when logged in, or opens quick login otherwise.
 */
package com.sysavex.rnting.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import android.support.design.widget.TabLayout;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.EventBean;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.presenter.ParkRecordTabsPresenter;
import com.sysavex.rnting.adapter.TabPagerAdapter;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordOne;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordTwo;
import com.sysavex.rnting.ui.contract.ParkRecordTabsView;
import com.sysavex.rnting.ui.widget.CustomScrollViewPager;
import com.sysavex.rnting.util.LoginUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ParkRecordActivity2
        extends NormalActivity
        implements ParkRecordTabsView
{
    @BindView(R.id.tv_title_right)
    TextView mTvTitleRight;
    @BindView(R.id.tv_examine)
    AppCompatTextView mTvExamine;

    @BindView(R.id.ll_copy)
    LinearLayoutCompat mLlCopy;

    @BindView(R.id.main_tab)
    TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    CustomScrollViewPager mMainViewpager;
    ParkRecordTabsPresenter presenter;
    TabPagerAdapter pagerAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    Frg_ParkRecordOne fragmentOne;
    Frg_ParkRecordTwo fragmentTwo;
    /**
     * Holds the last list handed to showRecords.
     */
    List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showRecords(List<ParkingRecordResponse.DataEntity> records) {
        this.records = records;
        // An empty list hides the delete-all button that setupActivityComponent made visible at
        // start.
        if (records.size() > 0) {
            mTvTitleRight.setVisibility(View.VISIBLE);
        } else {
            mTvTitleRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStatusChanged(int status) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void refreshFragments() {
        // Relies on setupActivityComponent having already created both fragments.
        fragmentOne.reloadData();
        fragmentTwo.reloadData();
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> cars) {
        // The block is only ever made visible here, never hidden. It shows when there are no cars
        // or when any car's examine state is not "2", ignoring case; for states "2" and "1" it
        // turns visible at the second car.
        if (cars.size() <= 0) {
            mLlCopy.setVisibility(View.VISIBLE);
        } else {
            for (int i = 0; i < cars.size(); i++) {
                if (!"2".equalsIgnoreCase(cars.get(i).getExamineState())) {
                    mLlCopy.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public int getLayout() {
        return R.layout.activity_park_record2;
    }

    @Override
    public void initUiAndListener() {
        // Created here because setupActivityComponent calls attachView on this presenter.
        presenter = new ParkRecordTabsPresenter(getApplicationComponent().getRentingApi(), this);
    }

    @Override
    public void setupActivityComponent() {
        this.mTvTitleRight.setVisibility(View.VISIBLE);
        this.mTvTitleRight.setText("一键删除");
        this.mTvTitleRight.setTextColor(Color.rgb(255, 255, 255));

        this.presenter.attachView(this);
        mTvExamine.setOnClickListener(this::onExamineClick);
        // Title indices 0 and 1 line up with the fragment order added below.
        this.titles.add(0, "未完成");
        this.titles.add(1, "已完成");

        this.fragmentOne = new Frg_ParkRecordOne();
        this.fragmentTwo = new Frg_ParkRecordTwo();

        this.fragments.add(this.fragmentOne);
        this.fragments.add(this.fragmentTwo);

        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this.fragments, this.titles);

        this.mMainTab.setupWithViewPager(this.mMainViewpager);
        // With only two pages, a limit of 1 keeps both fragments alive while switching tabs.
        this.mMainViewpager.setOffscreenPageLimit(1);
        this.mMainViewpager.setAdapter(this.pagerAdapter);

        this.presenter.loadData();
    }

    private void onExamineClick(View view) {
        // Other screens subscribed to the default EventBus react to the "carManage" event; this
        // screen then closes.
        EventBus.getDefault().post(new EventBean("carManage"));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detached before the base class tears down.
        this.presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.tv_title_right})
    public void onViewClicked() {
        // Without a login the delete dialog is skipped and the user is sent to quick login
        // instead.
        if (LoginUtil.isLogin(this)) {
            new AlertDialog.Builder(this).setTitle("提示")
                    .setMessage("是否删除所有停车记录?")
                    .setPositiveButton("确定", this::onConfirmDelete)
                    .setNegativeButton("取消", ParkRecordActivity2::onCancelDelete)
                    .create()
                    .show();
        } else {
            startActivity(new Intent(this, QuickLoginActivity.class));
        }
    }

    private void onConfirmDelete(DialogInterface dialog, int which) {
        // Runs only after the user confirms; the fixed arguments go to the presenter as they are.
        presenter.deleteParkRecords(-100, "", "0");
    }

    /**
     * Nothing to do, as the dialog closes itself when a button is pressed.
     */
    private static void onCancelDelete(DialogInterface dialog, int which) {
        // 无特殊操作
    }

}
