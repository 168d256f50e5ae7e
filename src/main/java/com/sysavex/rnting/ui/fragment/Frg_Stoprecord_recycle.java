/*
 * Fills a vertical list with nine History_recycle rows built in initView. It has no presenter, no
 * network call and no refresh.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.History_recycle;
import com.sysavex.rnting.adapter.HistoryRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public  class Frg_Stoprecord_recycle extends BaseFragment {

    @BindView(R.id.history_recycle) RecyclerView mRecycleview;
    private HistoryRecycleAdapter adapter;
    private LinearLayoutManager layoutManager;

    private List<History_recycle> records;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stoprecord_history_recycleview;
    }

    @Override
    public void injectComponent() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView(View view) {
        // Each row's strings are formed by appending the loop index i, so row 3, for example, gets
        // the price "33.00".
        records = new ArrayList<History_recycle>();
        for (int i = 0; i < 9; i++) {
            records.add(new History_recycle("京A-56466" + i, "2015/10/" + i +"  15:21", "3" + i + ".00", "评价"));
        }
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(layoutManager);
        adapter = new HistoryRecycleAdapter(getActivity(), records);
        mRecycleview.setAdapter(adapter);
        // The list is given to the adapter at construction, so this call only redraws rows the
        // adapter already holds.
        adapter.notifyDataSetChanged();
    }
}
