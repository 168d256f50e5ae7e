package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.di.component.AppComponent;
import com.sysavex.rnting.di.module.ActivityModule;
import com.sysavex.rnting.presenter.PayPresenter;
import com.sysavex.rnting.ui.adapter.OrderAdapter;
import com.sysavex.rnting.ui.contract.PayView;

import java.util.List;

/**
 * Shows orders of type "00". The list is shown when there are orders, and the text view replaces
 * it when there are none.
 */
public class  Frg_orderNow extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, PayView{


    public PayPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;
    @BindView(R.id.tv)
    TextView tv;

    OrderAdapter adapter;


    @Override
    public int getLayoutRes() {
        return R.layout.frg_ordernow;
    }

    @Override
    public void inject() {
        AppComponent.builder().activityModule(new ActivityModule((AppCompatActivity) getActivity())).applicationComponent(getApplicationComponent()).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initView(View view) {

        presenter.attachView(this);

        swipe_refresh.setColorSchemeResources(R.color.green, R.color.moon, R.color.orange, R.color.colorAccent);
        swipe_refresh.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // The adapter field has no assignment in this class, so it must be set by injection before
        // this line.
        rv.setAdapter(adapter);

        presenter.getOrders("00");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    public static Frg_orderNow newInstance() {
        return new Frg_orderNow();
    }

    @Override
    public void showOrders(List<Order> datas)
    {
        adapter.setData(datas);
        if(datas.size()>0)
        {
            swipe_refresh.setVisibility(View.VISIBLE);
            tv.setVisibility(View.GONE);
        }else {
            swipe_refresh.setVisibility(View.GONE);
            tv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    /**
     * The spinner is stopped right away and does not wait for getOrders to answer.
     */
    @Override
    public void onRefresh() {
        presenter.getOrders("00");
        swipe_refresh.setRefreshing(false);
    }
}
