/*
 * Screen for the shared-parking state with no active order. It shows a fixed layout, lets the
 * title act as a back button, and connects a ShareParkPresenter2 to itself as its
 * ShareLocationView. Every view callback here has an empty body, so loading, error and data
 * results sent through this interface leave the screen unchanged.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PreInTimesBean;
import com.sysavex.rnting.bean.QueryEstimateParkFeeBean;
import com.sysavex.rnting.bean.SharedCheckUnpayOrderBean;
import com.sysavex.rnting.bean.SharedPreRentResponse;
import com.sysavex.rnting.presenter.ShareParkPresenter2;
import com.sysavex.rnting.ui.contract.ShareLocationView;

import java.util.ArrayList;

public class ShareParkStateNullActivity extends BaseActivity implements ShareLocationView {
    /**
     * Created in setupActivityComponent with the renting API from the application component, and
     * null before that call.
     */
    ShareParkPresenter2 presenter;

    @Override
    public void showError(String info) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showTimeout() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_share_park_state_null;
    }

    @Override
    protected void setupActivityComponent() {
        // Runs after initUiAndListener; attaching makes this activity the receiver of the
        // callbacks below.
        presenter = new ShareParkPresenter2(getApplicationComponent().getRentingApi(), this);
        presenter.attachView(this);
    }

    @Override
    public void initUiAndListener() {
        // These views are found by id rather than bound. Both ids must exist in the layout from
        // getLayout, or findViewById returns null and setting the listener throws.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showPreInTimes(ArrayList<PreInTimesBean.DataEntity> dataList) {

    }

    @Override
    public void showParkFee(QueryEstimateParkFeeBean.DataEntity data) {

    }

    @Override
    public void showUnpaidOrder(SharedCheckUnpayOrderBean.DataEntity data) {

    }

    @Override
    public void showPreRentResult(SharedPreRentResponse.DataEntity data) {

    }


}
