/*
 * Checks a plate typed into et_plate and saves it through CarPresenter2. saveCar rejects an empty
 * entry, and any plate that PlateNumberUtils marks invalid, with a toast each. Otherwise it wraps
 * the plate in a one-element list and calls saveCars with code "00". The plate is kept in a field
 * because the presenter confirms later through onCarAdded, which returns the plate to the caller
 * and closes the screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.sysavex.rnting.PlateNumberUtils;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarPresenter2;
import com.sysavex.rnting.ui.contract.CarQueryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adds one plate to the user's cars. A saved plate is handed back in the "plate" extra.
 */
public class CarAddActivity extends BaseActivity implements CarQueryView {

    EditText et_plate;

    @Inject
    CarPresenter2 presenter;

    /**
     * Set by saveCar and read back in onCarAdded, so it holds the last plate that was submitted.
     */
    private String plate;

    @Override
    public int getLayout() {
        return R.layout.activity_car_add;
    }

    @Override
    public void initUiAndListener() {
        ActivityComponentImpl.
                builder().
                applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setupActivityComponent() {
        presenter.attachView(this);
        et_plate = (EditText) findViewById(R.id.et_plate);
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCar();
            }
        });
    }

    private void saveCar() {
        // The text is taken as typed, without trimming. A single space is not "" and goes on to
        // the plate check.
        plate = et_plate.getText().toString();
        if ("".equals(plate)) {
            showToast2("车牌号不能为空");
        } else if (PlateNumberUtils.isInvalidPlateNumber(plate)) {
            showToast2("车牌号不匹配");
        } else {
            // Only the car number is filled in. saveCars takes a list, so the single car is
            // wrapped in one.
            CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
            car.setCarNumber(plate);
            List<CarQueryResponse.DataBean> cars = new ArrayList<>();
            cars.add(car);
            // 00--保存
            presenter.saveCars(cars, "00");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * No list is shown on this screen.
     */
    @Override
    public void showCarList(List<CarQueryResponse.DataBean> carList) {
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    /**
     * Called when the plate was saved.
     */
    @Override
    public void onCarAdded() {
        // The caller gets the plate only if it started this screen for a result.
        // CarPlateManagerActivity uses plain startActivity and reloads in onResume instead.
        Intent data = new Intent();
        data.putExtra("plate", plate);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCarDeleted() {
    }

    /**
     * Not logged in, or the session has expired.
     */
    @Override
    public void toLogin() {
        // Opens the quick-login flow; the typed plate stays in the field.
        openQuickLogin();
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
