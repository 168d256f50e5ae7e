/*
 * Backs a ViewPager with a replaceable list of fragments on top of FragmentStatePagerAdapter,
 * which saves the state of fragments that leave the pager's range and removes them.
 */
package com.sysavex.rnting.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public TabFragmentStatePagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    /**
     * Copies the given fragments into its own list, so later changes to the caller's list do not
     * show here.
     */
    public void setFragments(List<Fragment> fragments){
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so replaced
        // fragments take effect.
        return PagerAdapter.POSITION_NONE;
    }
}
