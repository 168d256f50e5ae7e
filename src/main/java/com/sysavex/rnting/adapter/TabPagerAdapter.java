/*
 * Drives a fragment pager from two parallel lists, both stored by reference. The fragment list
 * supplies each page and the page count, and the title list supplies the tab label at the same
 * position.
 */
package com.sysavex.rnting.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over fixed fragments, each with the title at the same index.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    /**
     * Must hold an entry for every fragment index, because getPageTitle reads titles at any
     * position that getCount allows.
     */
    private List<String> titles;

    public TabPagerAdapter(FragmentManager manager, List<Fragment> fragments, List<String> titles) {
        super(manager);
        this.fragments = fragments;
        this.titles = titles;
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
    public CharSequence getPageTitle(int position) {
        // With fewer titles than fragments, a page past the end of titles makes List.get throw
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
