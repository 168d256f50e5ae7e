/*
 * Shows the user's plates in a three-column grid and lets the user add or delete one. loadCars
 * runs on every onResume, and showCarList builds a new adapter from each answer. It appends an
 * empty entry as the add slot unless the list already holds three. A delete sends the chosen car
 * to saveCars with code "01", and onCarDeleted fetches the list again. An add opens CarAddActivity
 * without asking for a result, because the next onResume reloads anyway.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.CarManagerAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarPresenter2;
import com.sysavex.rnting.ui.contract.CarQueryView;
import com.sysavex.rnting.util.FullyGridLayoutManager;
import com.sysavex.rnting.util.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The plate list of tab 3 as a screen of its own, opened from the home cards for a logged-in user.
 */
public class CarPlateManagerActivity extends BaseActivity implements CarQueryView {

    RecyclerView recyclerView;

    @Inject
    CarPresenter2 presenter;

    /**
     * The list last shown, including any appended empty entry. Delete clicks index into it by
     * adapter position.
     */
    List<CarQueryResponse.DataBean> cars;

    @Override
    public int getLayout() {
        return R.layout.activity_car_plate_manager;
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
        recyclerView = (RecyclerView) findViewById(R.id.rv_car);
        // Three columns, so each row of the grid holds up to three entries.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 40, true));
        findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Reloads on every return, for example back from CarAddActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadCars();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> cars) {
        this.cars = cars;
        // An empty entry at the end serves as the "add car" slot
        if (cars.size() != 3) {
            cars.add(new CarQueryResponse.DataBean());
        }
        // A new adapter is made on every load, so no rows or listeners carry over from the
        // previous list.
        CarManagerAdapter adapter = new CarManagerAdapter(this, new CarManagerAdapter.CarListener() {
            @Override
            public void onDeleteClick(int position) {
                List<CarQueryResponse.DataBean> selectedCars = new ArrayList<>();
                // Reads from the field that was handed to this adapter, so the click position and
                // the list line up.
                selectedCars.add(CarPlateManagerActivity.this.cars.get(position));
                // Only the tapped car is sent. Code "01" here, against "00" in CarAddActivity,
                // marks the call as a delete.
                presenter.saveCars(selectedCars, "01");
            }

            @Override
            public void onAddClick() {
                // Started without a result; the reload in onResume picks up the new plate.
                startActivity(new Intent(CarPlateManagerActivity.this, CarAddActivity.class));
            }
        });
        adapter.setItems(cars);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void onCarAdded() {
    }

    /**
     * A plate was deleted; the list is fetched again.
     */
    @Override
    public void onCarDeleted() {
        // Fetches the list again instead of removing the cell locally, so the add slot is worked
        // out anew.
        presenter.loadCars();
    }

    /**
     * Not logged in, or the session has expired.
     */
    @Override
    public void toLogin() {
        openQuickLogin();
    }

    /**
     * Both loading callbacks are empty, so loads and deletes show no spinner.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
