/*
 * Separate callbacks for an UpdateApkResponse entry and for the no-update case, plus loading show
 * and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.UpdateApkResponse;

public interface UpdateApkView extends BaseMarker {
    void showUpdate(UpdateApkResponse.DataBean dataBean);

    void showNoUpdate();

    void showLoading();

    void hideLoading();
}
