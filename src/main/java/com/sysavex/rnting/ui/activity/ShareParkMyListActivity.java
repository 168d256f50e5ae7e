package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ParkingShareLogLisBean;
import com.sysavex.rnting.bean.ShareBerthListAndPayTotalBean;
import com.sysavex.rnting.presenter.InComePresenter;
import com.sysavex.rnting.ui.contract.InComeView;

import java.util.ArrayList;
import java.util.List;

/**
 * The berths the user shares, one row each.
 */
public class ShareParkMyListActivity extends BaseActivity implements InComeView {
    InComePresenter presenter;
    ListView mLvBerth;

    @Override
    public int getLayout() {
        return R.layout.activity_share_park_my_list;
    }

    @Override
    public void initUiAndListener() {
        presenter = new InComePresenter(getApplicationComponent2().getCookieService(), this);
        presenter.attachView(this);
        mLvBerth = (ListView) findViewById(R.id.lv_berth);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        presenter.loadBerthList();
    }

    @Override
    protected void setupActivityComponent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showBerthList(List<ShareBerthListAndPayTotalBean.DataEntity> list) {
        List<String> rows = new ArrayList<>();
        for (ShareBerthListAndPayTotalBean.DataEntity berth : list) {
            rows.add(berth.getPsBerthAddress() + " " + berth.getPsBerthNo());
        }
        mLvBerth.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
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
    public void showMessage(String msg) {
        showToast2(msg);
    }

    @Override
    public void showShareLogs(List<ParkingShareLogLisBean.DataEntity> list) {
    }

    @Override
    public void toAddBankCard() {
    }

    @Override
    public void onPasswordVerified() {
    }
}
