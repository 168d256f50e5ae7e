package com.sysavex.rnting.ui.contract;

import android.support.v4.app.Fragment;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.UserPersoGetCouponAndOpenBean;

import java.util.List;

/**
 * Contract for the tabbed home screen.
 */
public interface HomeTabView extends BaseMarker{
    /**
     * Takes exactly five icon resources, one per tab, in the parameter order shown.
     */
    void setTabIcons(int homeP,int certificate,int parkfee,int message,int charging);

    void showTabSelected();


    void showTabReset();

    void showFreeSpace(FreeParkingSpace.DataBean freeParkingSpace);

    void showCouponAndOpen(UserPersoGetCouponAndOpenBean.DataBean dataBean);

    /**
     * The fragments are handed over as a list, and the view decides how they map to tabs.
     */
    void setTabs(List<Fragment> fragments);

    /**
     * Like setTabIcons, this takes five positional values with no names for each slot.
     */
    void setTabTextColors(int i0, int i1, int i2, int i3, int i4);

    void showToast(String msg);


}
