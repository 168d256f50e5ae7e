/*
 * Callbacks for a sign-info screen: the QueryCustSignBean entry, an int status with no stated
 * range, toasts, and loading, empty and complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QueryCustSignBean;

public interface CustSignView extends BaseMarker {

    void showSignInfo(QueryCustSignBean.DataEntity data);

    void showStatus(int status);

    void showToast(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();
}
