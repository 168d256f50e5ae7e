/*
 * Shows the parking records as two swipeable pages, reserve and history, under two text tabs with
 * a sliding indicator line. initUiAndListener first sizes the indicator from the screen width. It
 * then fills the pager with the two fragments and routes tab taps to setCurrentItem. The page
 * listener moves the indicator during swipes and recolours the tabs when a page settles, and these
 * callbacks share screenWidth and currentPage.
 */
package com.sysavex.rnting.ui.activity;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.adapter.StoprecordPagerAdapter;
import com.sysavex.rnting.ui.fragment.Frg_Stoprecord_recycle;
import com.sysavex.rnting.ui.fragment.Frg_Stoprecord_reserve;
import com.sysavex.rnting.ui.contract.StoprecordView;

import java.util.ArrayList;
import java.util.List;

public class Stoprecord extends BaseActivity implements StoprecordView {
    /**
     * Display width in pixels, set once by initTabLine and read by every indicator-margin
     * calculation.
     */
    private int screenWidth;
    /**
     * Index of the last settled page, 0 or 1. Only onPageSelected changes it, and onPageScrolled
     * reads it to tell the swipe direction.
     */
    private int currentPage;

    @BindView(R.id.tab_stoprecord_reserve)
    LinearLayout ll_reserve;
    @BindView(R.id.tab_stoprecord_history)
    LinearLayout ll_history;
    @BindView(R.id.id_tab_line_iv)
    ImageView mTabLineIv;
    @BindView(R.id.id_stoprecord_viewpage)
    ViewPager mPageVp;
    @BindView(R.id.tabtv_stoprecord_reserve)
    TextView tv_reserve;
    @BindView(R.id.tabtv_stoprecord_history)
    TextView tv_history;

    private Frg_Stoprecord_reserve reserveFragment;
    private Frg_Stoprecord_recycle recycleFragment;
    /**
     * The insertion order fixes the indices that the tab listeners and onPageSelected rely on: 0
     * is the reserve fragment and 1 the recycle fragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private StoprecordPagerAdapter pagerAdapter;



    @Override
    public int getLayout() {
        return R.layout.activity_stoprecord;
    }

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    public void initUiAndListener() {

        // Runs first so screenWidth is set before the adapter and page listener are attached.
        initTabLine();

        reserveFragment = new Frg_Stoprecord_reserve();
        recycleFragment = new Frg_Stoprecord_recycle();
        fragments.add(reserveFragment);
        fragments.add(recycleFragment);

        pagerAdapter = new StoprecordPagerAdapter(getSupportFragmentManager(),fragments);
        mPageVp.setAdapter(pagerAdapter);
        mPageVp.setCurrentItem(0);

        tv_reserve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageVp.setCurrentItem(0);
            }
        });
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPageVp.setCurrentItem(1);
            }
        });


        mPageVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();

                if (currentPage == 0 && position == 0) {//0->1
                    // The indicator is a sixth of the screen wide and the sum is tripled, so it
                    // travels half the screen between tabs. With screenWidth 1080 and
                    // positionOffset 0.5, the margin is (0.5 * 180 + 0) * 3 = 270.
                    lp.leftMargin = (int) ((positionOffset * (screenWidth * 1.0 / 6) + currentPage * (screenWidth /6))*3);
                } else if (currentPage == 1 && position == 0) {  //1->0
                    // Swiping back reports position 0 with the offset falling from 1 to 0. With
                    // screenWidth 1080 and offset 0.25, the margin is (-0.75 * 180 + 180) * 3 =
                    // 135, and it reaches 0 once page 0 settles.
                    lp.leftMargin = (int) ((-(1-positionOffset) * (screenWidth * 1.0 / 6) + currentPage * (screenWidth / 6))*3);
                }
                mTabLineIv.setLayoutParams(lp);
            }

            @Override
            public void onPageSelected(int position) {
                // Both tabs turn gray first, so only the newly selected tab ends up green.
                resetTabColors();
                switch (position){
                    case 0:
                        tv_reserve.setTextColor(Color.GREEN);
                        break;
                    case 1:
                        tv_history.setTextColor(Color.GREEN);
                        break;
                }
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLine() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTabLineIv.getLayoutParams();
        // The margin formulas in onPageScrolled use this same one-sixth width as their step.
        lp.width = screenWidth/6;
        mTabLineIv.setLayoutParams(lp);
    }

    /**
     * 重置颜色
     */
    private void resetTabColors() {
        tv_reserve.setTextColor(Color.GRAY);
        tv_history.setTextColor(Color.GRAY);
    }

    @Override
    public void showError(String info) {
        showToast2(info);
    }

    @Override
    public void showMessage(String msg) {
        showToast2(msg);
    }
}
