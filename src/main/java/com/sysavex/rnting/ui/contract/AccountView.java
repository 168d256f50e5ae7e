package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AccoutDepositResponse;
import com.sysavex.rnting.bean.CustPersonBaseInfo;

/**
 * Account part of the profile screen (Frg_MyInfo3): base info, deposit and wallet balance.
 */
public interface AccountView extends BaseMarker {
    void showUserInfo(CustPersonBaseInfo.DataEntity data);

    void onDepositInfoLoaded(AccoutDepositResponse.DataBean data);

    /**
     * The balance arrives as a String, not a number.
     */
    void showWalletBalance(String balance);

    /**
     * No data is passed, so the screen provides the notice text itself.
     */
    void showDepositRefundNotice();

    void showMessage(String msg);
}
