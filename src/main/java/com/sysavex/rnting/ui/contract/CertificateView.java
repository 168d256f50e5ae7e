package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.List;

/**
 * Contract for listing certificates, with a refresh hook.
 */
public interface CertificateView extends BaseMarker {
    void showCertificates(List<CertificateMyBean.DataEntity> certificates);
    void showRefresh();
    void showLoading();
    void hideLoading();
}
