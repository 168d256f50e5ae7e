/*
 * Hosts the pay tab: a ViewPager holding one PayFragment per order, a row of dots marking the
 * current page, and a no-order view with a button to the home map. On every onStart the presenter
 * is attached and loadOrders runs; its result arrives in showOrders, which rebuilds the pages and
 * dots. onPageSelected and setupDots share currentPosition and previousPosition, which updateDots
 * uses to move the focused dot.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;
import com.sysavex.rnting.bean.Order;
import com.sysavex.rnting.presenter.PayOrderPresenter;
import com.sysavex.rnting.ui.contract.PayView;
import com.sysavex.rnting.ui.activity.Index;
import com.sysavex.rnting.adapter.TabFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayIndexFragment extends BaseFragment implements ViewPager.OnPageChangeListener,
        SwipeRefreshLayout.OnRefreshListener, PayView {

    @BindView(R.id.mPayPager)
    ViewPager mPayPager;
    @BindView(R.id.tv_no_order)
    LinearLayout tv_no_order;
    @BindView(R.id.ll_dot)
    LinearLayout ll_dot;
    @BindView(R.id.fl_pay)
    FrameLayout fl_pay;
    TabFragmentPagerAdapter pagerAdapter;
    PayOrderPresenter presenter;

    /**
     * One dot per order, in page order; empty when there are fewer than two orders.
     */
    List<View> dotViews=new ArrayList<>();
    int currentPosition=0;
    int previousPosition=0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Saving the old page first lets updateDots reset only that dot instead of redrawing the
        // whole row.
        previousPosition=currentPosition;
        currentPosition=position;
        //更新dots显示的情况
        updateDots();
    }

    public void updateDots() {
        if(dotViews.size()>0){
            // Both positions are within dotViews; setupDots clamps them after a reload.
            dotViews.get(previousPosition).setBackgroundResource(R.drawable.dot_normal);
            dotViews.get(currentPosition).setBackgroundResource(R.drawable.dot_focused);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Refresh gestures do nothing; orders are reloaded only from onStart.
     */
    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.btn_near_pot)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_near_pot:
                // The nearby parks are on the home map.
                startActivity(new Intent(getActivity(),Index.class));
                break;
        }
    }

    @Override
    public void showOrders(List<Order> orders) {
        //展示订单
        if(orders.size()>0){
            // Every call replaces all pages with fresh PayFragment instances, then returns to the
            // page last selected.
            fl_pay.setVisibility(View.VISIBLE);
            tv_no_order.setVisibility(View.GONE);
            List<Fragment> fragments=new ArrayList<>();
            for(Order order:orders){
                fragments.add(PayFragment.newInstance(order));
            }
            pagerAdapter.setFragments(fragments);
            mPayPager.setCurrentItem(currentPosition);
            setupDots(orders);
        }else{
            fl_pay.setVisibility(View.GONE);
            tv_no_order.setVisibility(View.VISIBLE);
            // With no orders the dot row is emptied, so updateDots finds no dots to touch.
            dotViews.clear();
            ll_dot.removeAllViews();
        }
    }

    private void setupDots(List<Order> orders) {
        // A single order gets no dots. For more, the row is rebuilt and both positions are cut to
        // the last index: after a reload from four orders to two, a currentPosition of 3 becomes
        // 1.
        if(orders.size()>1){
            dotViews.clear();
            ll_dot.removeAllViews();
            // Each dot is 20 by 20 pixels with 4 pixels of margin on each side.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(20,20);
            params.setMargins(4,0,4,0);
            for(int i=0;i<orders.size();i++){
                View view=new View(getActivity());
                view.setBackgroundResource(R.drawable.dot_normal);
                ll_dot.addView(view,params);
                dotViews.add(view);
            }
            currentPosition=Math.min(currentPosition,dotViews.size()-1);
            previousPosition=Math.min(previousPosition,dotViews.size()-1);
            updateDots();
        }else{
            dotViews.clear();
            ll_dot.removeAllViews();
        }

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }


    @Override
    public void injectDependencies() {
        // No component of this version injects this fragment, so the adapter and presenter are made here.
        pagerAdapter = new TabFragmentPagerAdapter((AppCompatActivity) getActivity());
        // presenter must exist before onStart runs, or attachView there throws.
        presenter = new PayOrderPresenter(getAppComponent().getRentingApi(), getActivity());
    }

    @Override
    public void readArguments(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_index;
    }

    @Override
    public void initView(View view) {
        // Listening to page changes is what keeps the dots in step with swipes.
        mPayPager.setAdapter(pagerAdapter);
        mPayPager.addOnPageChangeListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
        presenter.loadOrders();
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
