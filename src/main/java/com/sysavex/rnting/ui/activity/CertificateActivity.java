/*
 * Shows the coupon screen: two tabs backed by Frg_certificate pages, one for unused and one for
 * expired items, plus shortcuts to the user's cards and coupons. initUiAndListener builds parallel
 * fragment and title lists, passes them to TabPagerAdapter, and links the TabLayout to the
 * ViewPager. setupActivityComponent has no work to do here.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.adapter.TabPagerAdapter;
import com.sysavex.rnting.ui.fragment.Frg_certificate;
import com.sysavex.rnting.util.TimeUtils;

import java.util.ArrayList;

public class CertificateActivity extends NormalActivity{
    TabPagerAdapter pagerAdapter;
    /**
     * fragments and titles are paired by index: position 0 is "未使用" with newInstance(false), and
     * position 1 is "已失效" with newInstance(true).
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    @BindView(R.id.tv_card)
    TextView mTvCard;
    @BindView(R.id.tv_cerfitication)
    TextView mTvCerfitication;
    @BindView(R.id.main_tab)
    TabLayout mMainTab;
    @BindView(R.id.main_viewpager)
    ViewPager mMainViewpager;
    @Override
    public int getLayout() {
        return R.layout.activity_certificate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void initUiAndListener() {
        setTitleText("卡券");
        titles.add("未使用");
        titles.add("已失效");
        fragments.add(Frg_certificate.newInstance(false));
        fragments.add(Frg_certificate.newInstance(true));
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        // setupWithViewPager is called before setAdapter, so the tabs depend on TabLayout picking
        // up the adapter set afterwards and reading its page titles.
        mMainTab.setupWithViewPager(mMainViewpager);
        mMainViewpager.setAdapter(pagerAdapter);
        // tv_content is not a bound field, so it is looked up directly; tapping it opens
        // WebViewActivity with the page passed in the "path" extra.
        findViewById(R.id.tv_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CertificateActivity.this, WebViewActivity.class);
                intent.putExtra("path", "http://www.sina.com.cn");
                startActivity(intent);
            }
        });
        // Posted so the indicator is adjusted after the tab strip has been laid out; both values
        // of 40 go straight to TimeUtils.setIndicator.
        mMainTab.post(new Runnable() {
            @Override
            public void run() {
                TimeUtils.setIndicator(mMainTab,40,40);
            }
        });
    }

    @Override
    public void setupActivityComponent() {

    }

    @OnClick({R.id.tv_card, R.id.tv_cerfitication})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_card:
                startActivity(new Intent(this,CardMineActivity.class));
                break;
            case R.id.tv_cerfitication:
                startActivity(new Intent(this, CertificateMyActivity.class));
                break;
        }
    }
}
