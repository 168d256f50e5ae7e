/*
 * Callbacks for a customer info screen: the CustPersonBaseInfo entry, a head picture URL passed as
 * a string, and loading, empty and complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CustPersonBaseInfo;

public interface CustInfoView extends BaseMarker{

    void showCustInfo(CustPersonBaseInfo.DataEntity response);

    void setHeadPicUrl(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();
}
