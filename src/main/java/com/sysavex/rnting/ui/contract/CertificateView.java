package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.List;

/**
 * Contract for listing certificates, with a hook for a deleted one.
 */
public interface CertificateView extends BaseMarker {
    void showCertificates(List<CertificateMyBean.DataEntity> certificates);
    void showLoading();
    void hideLoading();
    void onCertificateDeleted();
}
