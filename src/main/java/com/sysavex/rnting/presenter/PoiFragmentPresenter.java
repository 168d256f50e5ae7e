/*
 * Switches the fragment in the R.id.content container between a history list and a POI result
 * list, and reports which one is showing through setEnabled on the attached SwitchView: false for
 * history, true for results. The FragmentManager is taken from the activity at construction, so
 * the presenter works only on that activity's fragments. attachView must be called before either
 * switch method.
 */
package com.sysavex.rnting.presenter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.ui.contract.SwitchView;
import com.sysavex.rnting.ui.fragment.Frg_Poi;
import com.sysavex.rnting.ui.fragment.Frg_PoiHistory;

public class PoiFragmentPresenter {
    private FragmentManager fragmentManager;
    private SwitchView view;

    public PoiFragmentPresenter(AppCompatActivity context) {
        this.fragmentManager = context.getSupportFragmentManager();
    }

    public void showHistory() {
        Frg_PoiHistory history = Frg_PoiHistory.newInstance();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content, history);
        // commit schedules the replacement instead of running it at once, so the fragment may not
        // be attached yet when setEnabled runs below.
        transaction.commit();

        view.setEnabled(false);
    }

    public void attachView(BaseMarker view) {
        this.view = (SwitchView)view;
    }

    public void detachView() {
        this.view = null;
    }

    public void showPoi(String cityName, String keyWord) {
        Frg_Poi poi = Frg_Poi.newInstance(cityName, keyWord, true);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Replacing, rather than adding, keeps at most one of the two fragments in the container.
        transaction.replace(R.id.content, poi);
        transaction.commit();

        view.setEnabled(true);
    }
}
