/*
 * The withdrawal record screen receives its transfer records as an ArrayList, along with a
 * progress indicator, error text and a load-complete signal.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QuerytransferBean;

import java.util.ArrayList;

/**
 * Screen contract of the withdrawal records.
 */
public interface RecordView extends BaseMarker {
    void onLoadComplete();

    void showProgress();

    void hideProgress();

    void showError(String message);

    void showRecords(ArrayList<QuerytransferBean.DataEntity> records);
}
