/*
 * Callbacks for a petty-pay screen: a list of amount-and-description entries, an enable flag, the
 * amount as text, toasts, loading, and a toLogin hook.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

public interface PettyPayView extends BaseMarker {

    void showPettyPay(List<PettyPayAmountAndDescResponse.DataBean> response);

    void setEnabled(boolean isEnabled);

    void showToast(String msg);

    void showPettyPayAmount(String msg);

    void showLoading();

    void hideLoading();

    void toLogin();
}
