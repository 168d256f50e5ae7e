package com.sysavex.rnting.ui.contract;

import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Older home tab contract (Frg_Index): the location callbacks plus the nearby counts, the banner
 * and the pager of parks.
 */
public interface IndexView extends LocationView {

    /**
     * All three nearby counts arrive together in one call.
     */
    void updateStopCounts(int stopCount, int potCount, int cardCount);

    /**
     * The banner can come from drawable ids or from URLs, so the screen has to handle both
     * setters.
     */
    void setBannerImages(List<Integer> resIDList);

    void setBannerUrls(List<String> urlList);

    void setPagerFragments(List<Fragment> fragments);

    void hideLoading();

    void showToast(String msg);
}
