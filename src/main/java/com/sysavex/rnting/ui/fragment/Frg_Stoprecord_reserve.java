/*
 * Shows the current reservation with navigation and cancel buttons. The presenter is made in
 * injectComponent and attached in initView, so both must run before a click. Each button calls one
 * presenter method, and the presenter reports back through onSuccess or onError, both of which
 * only show a toast.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.presenter.StopRecordPresenter;
import com.sysavex.rnting.ui.contract.StopRecordView;

public class Frg_Stoprecord_reserve extends BaseFragment implements StopRecordView {

    StopRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stoprecord_reserve;
    }

    @Override
    public void injectComponent() {
        // No component of this version injects this fragment, so the presenter is made here.
        presenter = new StopRecordPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(String message) {
        showToast(message);
    }

    @Override
    public void onError(String resultText) {
        showToast(resultText);
    }

    /**
     * Both buttons share this handler, and the switch on the view id picks the action.
     */
    @OnClick({R.id.btn_stoprecord_navigation, R.id.btn_stoprecord_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_stoprecord_navigation:
                Log.i("wwww","点击了");
               presenter.startNavigation();
                break;

            case R.id.btn_stoprecord_cancel:
                presenter.cancelReserve();
                break;
        }
    }
}
