/*
 * Test screen whose six buttons each fire one OrderPresenter action, chosen in onViewClicked by
 * the clicked view's id. initUiAndListener injects the presenter. setupActivityComponent needs
 * that injected field and attaches this screen as its LoadingView. showLoading and hideLoading map
 * to the spot dialog.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.OrderPresenter;
import com.sysavex.rnting.ui.contract.LoadingView;

import javax.inject.Inject;

/**
 * Des:
 * 测试
 */
public class TestActivity extends BaseActivity implements LoadingView{

    @Override
    public int getLayout() {
        return R.layout.activity_test;
    }

    @Inject OrderPresenter testPresenter;

    /**
     * Fills testPresenter; setupActivityComponent dereferences it, so this must run first.
     */
    @Override
    public void initUiAndListener() {

        // activity组件初始化
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void setupActivityComponent() {
        // 将视图对象关联presenter对象
        testPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }

    /**
     * Buttons 4 and 11 to 15 reach this through TestActivity_ViewBinding, which passes the clicked
     * view.
     */
    @OnClick({R.id.btn_card_4,R.id.btn_card_11, R.id.btn_card_12, R.id.btn_card_13, R.id.btn_card_14, R.id.btn_card_15})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_card_4:
                testPresenter.cancelSign();
                break;
            case R.id.btn_card_11:
                testPresenter.createOrder();
                break;
            case R.id.btn_card_12:
                testPresenter.cancelOrder();
                break;
            case R.id.btn_card_13:
                testPresenter.payOrder();
                break;
            case R.id.btn_card_14:
                testPresenter.refundOrder();
                break;
            // No break here: after bindVehicle, control falls into default, which only breaks, so
            // the outcome is the same.
            case R.id.btn_card_15:
                testPresenter.bindVehicle();
            default:
                break;

        }
    }
}
