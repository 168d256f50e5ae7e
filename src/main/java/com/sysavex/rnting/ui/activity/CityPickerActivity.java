/*
 * Loads the province list through the presenter and shows it in the left list. Tapping a province
 * fills the right list with that province's cities, and tapping a city ends the screen with
 * RESULT_OK. The provinces field is the state both callbacks share: showCities fills it and
 * onCityChosen searches it by province code.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.CityAdapter;
import com.sysavex.rnting.adapter.CityAdapter2;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CityBean;
import com.sysavex.rnting.presenter.CityPresenter;
import com.sysavex.rnting.ui.contract.CityListView;

import java.util.ArrayList;

/**
 * Picks a city: a province, then one of its cities, whose name goes back as "picked_city".
 */
public class CityPickerActivity extends BaseActivity implements CityListView,
        CityAdapter2.CityChooseListener, CityAdapter.OnCityClickListener {

    /**
     * Created in initUiAndListener, which must run before setupActivityComponent, since that
     * method calls attachView and loadCities on it straight away.
     */
    CityPresenter presenter;

    private CityAdapter2 provinceAdapter;

    private CityAdapter cityAdapter;

    /**
     * Starts empty, so a province tap before the load finishes finds nothing and leaves the city
     * list as it is.
     */
    private ArrayList<CityBean> provinces = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_city_picker;
    }

    @Override
    public void initUiAndListener() {
        presenter = new CityPresenter(getApplicationComponent().getWeatherApi(), this);
    }

    @Override
    protected void setupActivityComponent() {
        presenter.attachView(this);
        RecyclerView provinceList = (RecyclerView) findViewById(R.id.rv_province);
        RecyclerView cityList = (RecyclerView) findViewById(R.id.rv_city);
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
        // The request starts only after both adapters exist, since showCities writes into
        // provinceAdapter.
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
        // Matches on province code, which the listener's cityCode argument carries here. For
        // example, tapping a province with code "11" shows the citys of the entry whose
        // getProvince_code() is "11". A code with no match leaves the city list unchanged.
        for (CityBean province : provinces) {
            if (province.getProvince_code().equals(cityCode)) {
                cityAdapter.setCities(new ArrayList<>(province.getCitys()));
            }
        }
    }

    @Override
    public void onCitySelected(CityBean.CitysEntity city) {
        Intent data = new Intent();
        // Only the city name travels back; the caller reads it from the "picked_city" extra.
        data.putExtra("picked_city", city.getCity_name());
        setResult(RESULT_OK, data);
        finish();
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
