/*
 * Requests the offered limits on setup and turns each one into a PettyPayNum row. The row whose
 * amount equals the limit saved in the user prefs is marked as selected. Tapping a row moves the
 * mark to it and sends the presenter an update with flag "1" and that amount. The adapter's plates
 * list is the shared state: showPettyPay replaces it, and onPlateSelected changes its flags in
 * place.
 */
package com.sysavex.rnting.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import javax.inject.Inject;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.PettyPlateAdapter;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PettyPayNum;
import com.sysavex.rnting.di.component.ActivityComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PettyPayPresenter;
import com.sysavex.rnting.ui.contract.PettyPayView;
import com.sysavex.rnting.util.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the password-free limits the server offers; picking one switches password-free payment on
 * with that limit.
 */
public class LittleCashPriceActivity extends BaseActivity implements PettyPayView, PettyPlateAdapter.PlateSelectListener {

    @Inject
    PettyPayPresenter presenter;

    /**
     * The adapter is injected too, so setListener must be called on it before any row can report a
     * tap.
     */
    @Inject
    PettyPlateAdapter adapter;

    RecyclerView rv_price;

    @Override
    public int getLayout() {
        return R.layout.activity_little_cash_price;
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
        presenter.attachView(this);
        rv_price = (RecyclerView) findViewById(R.id.rv_price);
        rv_price.setLayoutManager(new LinearLayoutManager(this));
        rv_price.setAdapter(adapter);
        adapter.setListener(this);
        this.findViewById(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        presenter.loadPettyPayAmount();
    }

    /**
     * pettyNum holds the limit in fen and pettyNumber its description; the saved limit starts
     * selected.
     */
    @Override
    public void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> list) {
        // When nothing is saved, saved is null and equals returns false, so no row starts
        // selected.
        String saved = PrefsUtils.getUserInfo(this).get("pettyPayAmount");
        List<PettyPayNum> plates = new ArrayList<>();
        for (PettyPayAmountAndDescResponse.DataBean bean : list) {
            PettyPayNum plate = new PettyPayNum();
            plate.setPettyNum(bean.getPettyPayAmount());
            plate.setPettyNumber(bean.getPettyPayDesc());
            // For example, with "5000" and "10000" offered and "10000" saved, only the second row
            // starts selected. Amounts are compared as strings, so "10000" would not match
            // "10000.00".
            plate.setSelected(bean.getPettyPayAmount().equals(saved));
            plates.add(plate);
        }
        adapter.setPlates(plates);
    }

    @Override
    public void onPlateSelected(PettyPayNum plate) {
        for (PettyPayNum item : adapter.plates) {
            // Compares by identity, not equals, so only the tapped object keeps the mark even if
            // two rows hold the same amount.
            item.setSelected(item == plate);
        }
        // Redraws the whole list, since both the old and the new selected rows change.
        adapter.notifyDataSetChanged();
        // "1" is the same flag the switch screen sends to turn password-free payment on, so
        // choosing a limit also turns it on.
        presenter.updatePettyPayAccount("1", plate.getPettyNum());
    }

    /**
     * Left empty: this screen has no switch to reflect.
     */
    @Override
    public void setEnabled(boolean isEnabled) {

    }

    @Override
    public void showToast(String msg) {
        showToast2(msg);
    }

    @Override
    public void showPettyPayAmount(String msg) {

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
    public void toLogin() {
        openQuickLogin();
    }
}
