/*
 * Backs a ViewPager with a replaceable list of fragments on top of FragmentPagerAdapter, which
 * keeps the fragments it creates in the activity's fragment manager under tags built from
 * getItemId.
 */
package com.sysavex.rnting.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Offset added to every item id. setFragments raises it by the old list size, so new pages get
     * ids not used before: a first set of 3 gives ids 0 to 2, and replacing them with 4 gives ids
     * 3 to 6.
     */
    private long baseId = 0;

    public TabFragmentPagerAdapter(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
        notifyDataSetChanged();
    }

    public void setFragments(List<Fragment> fragments){
        baseId += this.fragments.size();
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
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop every current page on notifyDataSetChanged and
        // request them again, so a new list takes effect.
        return PagerAdapter.POSITION_NONE;
    }
}
