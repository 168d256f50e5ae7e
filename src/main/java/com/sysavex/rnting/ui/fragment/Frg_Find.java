/*
 * Runs a two-tab order screen inside one content container, id_content. initView stores the
 * activity's support FragmentManager in a static field and adds a Frg_orderNow page as the first
 * content. onClick then swaps the content between Frg_orderNow and Frg_OrderOld and updates which
 * indicator image shows. Frg_Find_ViewBinding fills the view fields and routes taps to onClick.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseFragment;

public class Frg_Find extends BaseFragment {
    /**
     * This field is static, so every instance shares it. onClick uses it, so initView must run
     * before any tab tap.
     */
    public static FragmentManager fragmentManager;
    FragmentTransaction transaction;
    Frg_orderNow orderNowFragment;
    @BindView(R.id.iv_account)
    public ImageView iv_account;
    @BindView(R.id.iv_code)
    public ImageView iv_code;
    @BindView(R.id.tab_account)
    TextView tab_account;
    @BindView(R.id.tab_code)
    TextView tab_code;

    @Override
    public int getLayoutId() {
        return R.layout.frg_order;
    }

    @Override
    public void injectDependencies() {

    }

    @Override
    public void initView(View view) {
        fragmentManager = getActivity().getSupportFragmentManager();
        transaction = fragmentManager.beginTransaction();
        // add puts this page on top of anything already in id_content. It does not remove what is
        // there.
        transaction.add(R.id.id_content, orderNowFragment != null ? orderNowFragment : Frg_orderNow.newInstance(), "当前订单").commit();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * Frg_Find_ViewBinding wires the taps on both tabs to this method.
     */
    @OnClick({R.id.tab_account, R.id.tab_code})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_account:
                // The chosen tab becomes unclickable and the other becomes clickable again. A
                // second tap on the current tab then gets no click, so the page is not rebuilt.
                tab_account.setClickable(false);
                tab_code.setClickable(true);
                iv_account.setVisibility(View.VISIBLE);
                iv_code.setVisibility(View.GONE);
                // replace removes the current fragment and puts in a new instance. Page state is
                // not kept when switching tabs.
                fragmentManager.beginTransaction().replace(R.id.id_content, Frg_orderNow.newInstance(), "历史订单").commit();
                break;
            case R.id.tab_code:


                iv_code.setVisibility(View.VISIBLE);
                iv_account.setVisibility(View.GONE);
                tab_account.setClickable(true);
                tab_code.setClickable(false);

                fragmentManager.beginTransaction().replace(R.id.id_content, Frg_OrderOld.newInstance(), "当前订单").commit();

                break;
        }
    }

}
