/*
 * Callbacks for a violation screen: one ViolatactionBean result entry, a toast, and loading show
 * and hide.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.ViolatactionBean;

public interface ViolationView extends BaseMarker{
    void showViolation(ViolatactionBean.ResultEntity resultEntity);
    void showToast(String msg);
    void showLoading();
    void hideLoading();
}
