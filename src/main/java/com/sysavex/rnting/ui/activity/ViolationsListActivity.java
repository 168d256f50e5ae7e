/*
 * Sends the city code and plate it receives as extras to ViolationPresenter as soon as the screen
 * is set up, then lists the returned records in a RecyclerView. The presenter drives the loading
 * dialog and the toasts through the ViolationView callbacks, and it is detached on destroy.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.ViolationAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ViolatactionBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ViolationPresenter;
import com.sysavex.rnting.ui.contract.ViolationView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Des:
 * 违章记录列表，城市代码和车牌由ViolationsActivity传入
 */
public class ViolationsListActivity extends BaseActivity implements ViolationView {

    @Inject ViolationPresenter presenter;

    private ViolationAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_violations_list;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        // Attached before queryViolation runs below, so the view is in place for the loading and
        // result callbacks.
        presenter.attachView(this);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_violation);
        adapter = new ViolationAdapter(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Tapping the title acts like the back key.
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // 查询参数：城市代码、车牌号，以及接口的key
        Map<String, String> map = new HashMap<>();
        // getStringExtra gives null for a missing extra, and HashMap keeps that null as the value.
        map.put("city", getIntent().getStringExtra("city"));
        map.put("hphm", getIntent().getStringExtra("hphm"));
        map.put("key", "YOUR_JUHE_VIOLATION_KEY");
        presenter.queryViolation(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showViolation(ViolatactionBean.ResultEntity resultEntity) {
        // A null or empty list only shows a toast and leaves the adapter as it was.
        if (resultEntity.getLists() == null || resultEntity.getLists().isEmpty()) {
            showToast2("暂无违章记录");
            return;
        }
        // The adapter is handed a new ArrayList copy, not the response's own list.
        adapter.setItems(new ArrayList<>(resultEntity.getLists()));
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void showLoading() {
        showSpotDialog();
    }

    @Override
    public void hideLoading() {
        dismissSpotDialog();
    }
}
