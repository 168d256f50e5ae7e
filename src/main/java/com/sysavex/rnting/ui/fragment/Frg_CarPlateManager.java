/*
 * Lists the user's saved plates in a three-column grid with add and remove actions. On each resume
 * it asks the injected CarPresenter2 to load cars when logged in, or shows an empty list
 * otherwise. The presenter answers through the CarQueryView callbacks, and showCarList rebuilds
 * the adapter with a trailing add slot. A remove tap sends the chosen car through saveCars, and
 * onCarDeleted triggers a fresh load. The presenter is attached in initView and detached in
 * onDestroy.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.CarPresenter2;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.QuickLoginActivity;
import com.sysavex.rnting.adapter.CarManagerAdapter;
import com.sysavex.rnting.ui.contract.CarQueryView;
import com.sysavex.rnting.util.FullyGridLayoutManager;
import com.sysavex.rnting.util.GridSpacingItemDecoration;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Frg_CarPlateManager extends BaseFragment implements CarQueryView {
    @Inject
    CarPresenter2 presenter;
    @BindView(R.id.rv_car)
    RecyclerView recyclerView;
    /**
     * The list last handed to showCarList, including the appended blank entry; chooseCar indexes
     * into it with adapter positions.
     */
    List<CarQueryResponse.DataBean> cars;
    CarManagerAdapter adapter;
    /**
     * Holds at most one car, because chooseCar clears it before adding, so each save request
     * carries a single plate.
     */
    List<CarQueryResponse.DataBean> selectedCars = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(View view) {
        presenter.attachView(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(),
                3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 40, true));

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_car_plate_manager;
    }

    public static Frg_CarPlateManager newInstance() {
        Frg_CarPlateManager carmanager = new Frg_CarPlateManager();
        return carmanager;
    }

    @Override
    public void injectDependencies() {
        FragmentComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onCarAdded() {

    }

    @Override
    public void toLogin() {

    }

    @Override
    public void showCarList(List<CarQueryResponse.DataBean> cars) {
        selectedCars.clear();
        this.cars = cars;
        // An empty entry at the end serves as the "add car" slot
        if (cars.size() != 3) {
            // The caller's list is modified in place. Worked counts: 0 cars gives 1 tile (add
            // only), 2 cars give 3 tiles, and exactly 3 cars give 3 tiles with no add slot. Any
            // count other than 3 gets the blank appended.
            cars.add(new CarQueryResponse.DataBean());
        }
        adapter = new CarManagerAdapter(getActivity(), new CarManagerAdapter.CarListener() {
            @Override
            public void onDeleteClick(int position) {
                // A delete tap is routed through chooseCar, which hands the car at this position
                // to the presenter.
                chooseCar(position);
            }

            @Override
            public void onAddClick() {
                // Adding requires a login; otherwise the user is sent to the quick-login screen
                // instead.
                if (isLoggedIn()) {
                    startActivity(new Intent(getActivity(), CarAddActivity.class));
                } else {
                    goToLogin();
                }
            }
        });
        adapter.setItems(cars);
        recyclerView.setAdapter(adapter);
    }

    private void chooseCar(int position) {
        selectedCars.clear();
        selectedCars.add(cars.get(position));
        presenter.saveCars(selectedCars, "01");
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }

    /**
     * A plate was deleted; the list is fetched again.
     */
    @Override
    public void onCarDeleted() {
        presenter.loadCars();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the grid on returning from CarAddActivity or login. Logged-out
        // users see only the add slot, because showCarList appends a blank entry to the empty
        // list.
        if (isLoggedIn()) {
            presenter.loadCars();
        } else {
            showCarList(new ArrayList<CarQueryResponse.DataBean>());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public void goToLogin() {
        startActivity(new Intent(getActivity(), QuickLoginActivity.class));
    }

    public boolean isLoggedIn() {
        return PrefsUtils.isLogin(getActivity());
    }
}
