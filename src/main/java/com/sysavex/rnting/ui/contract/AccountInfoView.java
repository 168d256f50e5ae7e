/*
 * Callbacks for an account info screen: the customer base info entry, the deposit DataBean, and a
 * plain text message to show as a toast.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;

public interface AccountInfoView extends BaseMarker {

    void showCustInfo(CustPersonBaseInfo.DataEntity response);

    void showDeposit(AccoutDepositResponse.DataBean response);

    void showToast(String msg);
}
