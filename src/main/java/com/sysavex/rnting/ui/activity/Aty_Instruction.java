/*
 * Shows four instruction pages in a ViewPager with one dot per page, highlights the dot of the
 * selected page, and closes when tv_go is tapped. initPages builds the page list and the dot list
 * together, four entries each, so a page position always indexes a valid dot. On API levels above
 * 22 it also asks for location, phone state and audio permissions when it starts.
 */
package com.sysavex.rnting.ui.activity;

import android.Manifest;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.permission.AndPermission;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.ui.fragment.Frg_Instruction;

import java.util.ArrayList;
import java.util.List;

public class Aty_Instruction extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.id_page_vp)
    ViewPager viewPager;
    @BindView(R.id.dot_1)
    View dot_1;
    @BindView(R.id.dot_2)
    View dot_2;
    @BindView(R.id.dot_3)
    View dot_3;
    @BindView(R.id.dot_4)
    View dot_4;
    @BindView(R.id.tv_go)
    TextView tv_go;


    /**
     * Backing list for InstructionPagerAdapter, which reads it directly, so notifyDataSetChanged
     * is needed after filling it.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private InstructionPagerAdapter pagerAdapter;

    Frg_Instruction currentFragment;

    List<View> dots = new ArrayList<>();
    /**
     * The pair lets updateDots reset only the dot that was lit before; both start at 0, so the
     * first call lights dot_1.
     */
    int currentPage = 0;
    int previousPage = 0;
    /**
     * Filled from the "show" extra, which defaults to false, so it is never null when unboxed in
     * initPages.
     */
    Boolean showGuide;

    protected String[] permissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO};

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public void initUiAndListener() {
        viewPager.addOnPageChangeListener(this);

        pagerAdapter = new InstructionPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        showGuide = getIntent().getBooleanExtra("show", false);
        initPages();
        // Runtime permission prompts exist only from API 23, the level after LOLLIPOP_MR1; older
        // devices grant these at install.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            AndPermission.with(this)
                    .runtime()
                    .permission(permissions)
                    .start();

    }

    @Override
    public int getLayout() {
        return R.layout.aty_instruction;
    }

    @OnClick(R.id.tv_go)
    public void onGoonClick(View view) {
        finish();
    }

    private void initPages() {
        dots.add(dot_1);
        dots.add(dot_2);
        dots.add(dot_3);
        dots.add(dot_4);

        // Frg_Instruction gets page numbers 1 to 4 plus the flag, while the adapter positions for
        // those pages run 0 to 3.
        if (showGuide) {
            for (int i = 1; i <= 4; i++) {
                currentFragment = Frg_Instruction.newInstance(i, showGuide);
                fragments.add(currentFragment);
            }
        } else {
            for (int i = 1; i <= 4; i++) {
                currentFragment = Frg_Instruction.newInstance(i, showGuide);
                fragments.add(currentFragment);
            }
        }

        // The adapter was attached while the list was empty, so it must be told its count changed
        // before the pager can show a page.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPage);
        updateDots();
    }

    /**
     * Example: moving from page 0 to page 2 sets dot_1 back to the normal drawable and dot_3 to
     * the focus drawable. On the first call both indexes are 0, and the focus drawable wins
     * because it is applied second.
     */
    public void updateDots() {
        dots.get(previousPage).setBackgroundResource(R.drawable.dot_instruction_normal);
        dots.get(currentPage).setBackgroundResource(R.drawable.dot_instruction_focus);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The old position is saved before it is overwritten so updateDots can clear the previous
        // dot.
        previousPage = currentPage;
        currentPage = position;
        updateDots();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Inner class so it can read the activity's fragments list and fragment manager directly.
     */
    public class InstructionPagerAdapter extends FragmentPagerAdapter {
        public InstructionPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int index) {
            return fragments.get(index);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
