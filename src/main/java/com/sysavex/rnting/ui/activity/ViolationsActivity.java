package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.CityAdapter;
import com.sysavex.rnting.adapter.CityAdapter2;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CityBean;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CityPresenter;
import com.sysavex.rnting.ui.contract.CityListView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Des:
 * 违章查询：输入车牌，选择省份和城市
 */
public class ViolationsActivity extends BaseActivity implements CityListView,
        CityAdapter2.CityChooseListener, CityAdapter.OnCityClickListener {

    @Inject CityPresenter presenter;

    private EditText plateEdit;

    private RecyclerView provinceList;

    private RecyclerView cityList;

    private CityAdapter2 provinceAdapter;

    private CityAdapter cityAdapter;

    private ArrayList<CityBean> provinces = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_violations;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.builder()
                .applicationComponent(getApplicationComponent2())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        plateEdit = (EditText) findViewById(R.id.et_plate);
        provinceList = (RecyclerView) findViewById(R.id.rv_province);
        cityList = (RecyclerView) findViewById(R.id.rv_city);
        provinceAdapter = new CityAdapter2(this, this);
        cityAdapter = new CityAdapter(this, this);
        provinceList.setLayoutManager(new LinearLayoutManager(this));
        provinceList.setAdapter(provinceAdapter);
        cityList.setLayoutManager(new LinearLayoutManager(this));
        cityList.setAdapter(cityAdapter);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        presenter.loadCities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showCities(ArrayList<CityBean> cities) {
        // 列表由presenter持有，这里复制一份给adapter，避免clearCities清空presenter的数据
        provinces = new ArrayList<>(cities);
        provinceAdapter.setCities(new ArrayList<>(cities));
    }

    /**
     * 选择省份后列出该省的城市
     */
    @Override
    public void onCityChosen(String cityCode, String cityName) {
        for (CityBean province : provinces) {
            if (province.getProvince_code().equals(cityCode)) {
                cityAdapter.setCities(new ArrayList<>(province.getCitys()));
            }
        }
    }

    /**
     * 选择城市后查询该车牌在此城市的违章
     */
    @Override
    public void onCitySelected(CityBean.CitysEntity city) {
        String plate = plateEdit.getText().toString().trim();
        if (TextUtils.isEmpty(plate)) {
            showToast2("车牌号不能为空");
            return;
        }
        Intent intent = new Intent(this, ViolationsListActivity.class);
        intent.putExtra("city", city.getCity_code());
        intent.putExtra("hphm", plate);
        startActivity(intent);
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
