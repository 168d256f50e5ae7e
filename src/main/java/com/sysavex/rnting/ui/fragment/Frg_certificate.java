/*
 * Lists certificates in a vertical RecyclerView and uses the "isUse" argument from newInstance to
 * pick one of two adapters. It implements PotInfoView, attaching the injected presenter in
 * initViews and onResume and detaching it in onDestroy. Its parking callbacks are empty, so only
 * loading and failure states are shown.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.adapter.IntegralCertificateAdapter;
import com.sysavex.rnting.adapter.UnableCertificateAdapter;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.ParkingSpacePresenter;
import com.sysavex.rnting.ui.contract.PotInfoView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class Frg_certificate extends BaseFragment implements PotInfoView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    /**
     * Read from "isUse"; true selects UnableCertificateAdapter and false selects
     * IntegralCertificateAdapter, and the layout manager is linear in both cases.
     */
    boolean useGridLayout;
    @Inject
    ParkingSpacePresenter locationHelper;
    IntegralCertificateAdapter listAdapter;
    UnableCertificateAdapter gridAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.frg_certificate;
    }



    @Override
    public void initInjector() {
        FragmentComponentImpl.builder()
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void readArguments(Bundle arguments) {
        // Without arguments useGridLayout stays false, which selects listAdapter.
        if (getArguments() != null){
            useGridLayout = getArguments().getBoolean("isUse");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        locationHelper.attachView(this);
    }

    @Override
    public void initViews(View root) {
        locationHelper.attachView(this);
        // listAdapter gets null as its second constructor argument and is given no data here.
        listAdapter = new IntegralCertificateAdapter(getActivity(),null);
        gridAdapter = new UnableCertificateAdapter(getActivity());
        // The eight "1" entries go only to gridAdapter, so they appear only when useGridLayout is
        // true.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Both adapters share this vertical LinearLayoutManager.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        if (useGridLayout){
            mRecyclerView.setAdapter(gridAdapter);
        }else {
            mRecyclerView.setAdapter(listAdapter);
        }
        gridAdapter.setData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the attach calls made in initViews and onResume.
        locationHelper.detachView();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showFailure(String content) {
        showToast(content);
    }

    @Override
    public void showPotInfo(PotInfo potInfo) {

    }

    @Override
    public void showFreeSpace(FreeParkingSpace.DataBean dataBean) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Stores the flag under "isUse", the key readArguments reads back.
     */
    public static Frg_certificate newInstance(boolean isUse) {
        Frg_certificate fragment = new Frg_certificate();
        Bundle args = new Bundle();
        args.putBoolean("isUse", isUse);
        fragment.setArguments(args);
        return fragment;
    }
}
