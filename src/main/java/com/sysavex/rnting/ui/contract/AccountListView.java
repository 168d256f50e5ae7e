/*
 * Callbacks an account list screen implements: a list of AcctNoSecretBean.DataEntity items, an int
 * status, toasts, and loading, empty and complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AcctNoSecretBean;

import java.util.List;

public interface AccountListView extends BaseMarker {
    void showStatus(int status);

    void showToast(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();

    void showAccounts(List<AcctNoSecretBean.DataEntity> list);
}
