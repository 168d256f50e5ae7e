/*
 * Declares the inject overloads for the fragment screens. FragmentComponentImpl fills each
 * fragment's members with presenters and adapters built from an ActivityModule and an
 * AppComponent.
 */
package com.sysavex.rnting.di.component;

import com.sysavex.rnting.ui.fragment.Frg_CarPlateManager;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo;
import com.sysavex.rnting.ui.fragment.Frg_Poi;
import com.sysavex.rnting.ui.fragment.Frg_PoiHistory;
import com.sysavex.rnting.ui.fragment.Frg_PotInfo;
import com.sysavex.rnting.ui.fragment.Frg_certificate;
import com.sysavex.rnting.ui.fragment.Frg_dy_bike;
import com.sysavex.rnting.ui.fragment.IndexDanYangFragment;
import com.sysavex.rnting.ui.fragment.IndexNewFragment;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;

public interface FragmentComponent {

    void inject(NearByMapFragment nearByMapFragment);

    void inject(Frg_MyInfo myInfoFragment);

    void inject(IndexNewFragment newFragment);

    void inject(IndexDanYangFragment danyangFragment);

    /**
     * This takes ResetPayPwdCodeGetFragment, not the SetPayPwdCodeGetFragment accepted by
     * ActivityComponent; the parameter name here is no guide to the type.
     */
    void inject(ResetPayPwdCodeGetFragment setPayPwdCodeGetFragment);

    void inject(Frg_PotInfo potInfoFragment);

    void inject(Frg_Poi poiFragment);

    void inject(Frg_PoiHistory poiHistoryFragment);

    void inject(Frg_certificate certificateMyFragment);

    void inject( Frg_CarPlateManager carPlateFragment);

    void inject(Frg_dy_bike dyBikeFragment);
}
