/*
 * Callbacks for a secret-account screen: a list of AcctNoSecretBean entries, the same type
 * AccountListView shows, plus toasts and loading, empty and complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.AcctNoSecretBean;

import java.util.List;

public interface SecretAccountView extends BaseMarker {

    void showToast(String msg);

    void showSecretAccounts(final List<AcctNoSecretBean.DataEntity> accounts);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();

}
