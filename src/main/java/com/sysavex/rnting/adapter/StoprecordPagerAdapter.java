/*
 * Supplies a fragment pager from a caller's list: each position is used directly as the list
 * index, and the page count is the list size.
 */
package com.sysavex.rnting.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the record screen, in the order of the given list.
 */
public class StoprecordPagerAdapter extends FragmentPagerAdapter {

    /**
     * Stored by reference with no copy, so later edits to the caller's list show up in getItem and
     * getCount.
     */
    private List<Fragment> fragments;

    public StoprecordPagerAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
