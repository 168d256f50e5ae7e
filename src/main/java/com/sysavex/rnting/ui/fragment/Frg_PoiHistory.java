/*
 * Shows the user's saved place history and lets them pick an entry or clear the list. initView
 * attaches the presenter, turns on the adapter's history mode with this fragment as both click and
 * history listener, and asks for the saved list; results land in showPois, which also toggles a
 * guide layout. Picking an entry returns it to the host activity with RESULT_FIRST_USER, a code
 * different from the search page's RESULT_OK, so the caller can tell where the choice came from.
 */
package com.sysavex.rnting.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.di.component.FragmentComponentImpl;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PoiListPresenter;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.adapter.PoiAdapter;
import com.sysavex.rnting.ui.contract.PoiListView;
import com.sysavex.rnting.ui.view.DividerItemDecoration2;

import java.util.List;

import javax.inject.Inject;

public class Frg_PoiHistory extends BaseFragment implements PoiListView, PoiAdapter.HistoryClickListener, PoiAdapter.PoiClickListener {
    private static final String TAG = "Frg_PoiHistory";
    @BindView(R.id.rv_poi)
    RecyclerView rv_poi;

    @Inject
    PoiAdapter historyAdapter;

    @Inject
    PoiListPresenter historyPresenter;
    @BindView(R.id.ll_guide)
    LinearLayout mLinearLayout;

    @Override
    public void injectComponent() {
        FragmentComponentImpl.builder()
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .appComponent(getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view) {
        historyPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_poi.setLayoutManager(linearLayoutManager);
        rv_poi.setAdapter(historyAdapter);
        rv_poi.addItemDecoration(new DividerItemDecoration2(getActivity(), 1));
        historyAdapter.setPoiClickListener(this);
        historyAdapter.setShowHistory(true);
        historyAdapter.setHistoryClickListener(this);
        historyPresenter.loadPois();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        historyPresenter.detachView();
    }

    public static Frg_PoiHistory newInstance() {
        return new Frg_PoiHistory();
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_poi_history;
    }

    @Override
    public void onDeleteHistory() {
        // The delete action clears the saved list and reloads it, and the new list is delivered
        // through showPois.
        historyPresenter.clearAndReloadPois();
    }

    @Override
    public void showPois(List<PoiBean> pois) {
        Log.i(TAG, "loadHistoryPoi: " + pois.size());
        historyAdapter.setPois(pois);
        // The guide layout shows only when the list is empty; a list with one or more entries
        // hides it.
        if(pois.size()>0){
            mLinearLayout.setVisibility(View.GONE);
        }else{
            mLinearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPoiClick(PoiBean poi) {
        // Unlike the search page, a pick here is not saved again before it is returned.
        Intent intent = new Intent(getActivity(), PoiSearchActivity.class);
        intent.putExtra("poi", poi);
        getActivity().setResult(Activity.RESULT_FIRST_USER, intent);
        getActivity().finish();
    }
}
