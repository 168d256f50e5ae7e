/*
 * One callback passes the screen a list of CertificateMyBean.DataEntity items, with no loading or
 * failure hooks.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.List;

public interface CertListView extends BaseMarker{
    void showCertificates(List<CertificateMyBean.DataEntity> certificates);
}
