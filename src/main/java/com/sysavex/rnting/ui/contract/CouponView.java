/*
 * Callbacks for a coupon screen fed by several kinds of data: coupon lists, certificates, coupon
 * ids and codes, customer info and an integral string, plus alert, loading and empty states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.CerfiticateBean;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.HotCertificateBean;

import java.util.List;

public interface CouponView extends BaseMarker{
    /**
     * Hot and cold coupons come in one call as two separate lists of different nested types.
     */
    void showCoupons(List<HotCertificateBean.DataEntity.HotCouponListEntity> hotCoupons, List<HotCertificateBean.DataEntity.ColdCouponListEntity> coldCoupons);

    void showCerts(List<CerfiticateBean.DataEntity> certs);

    /**
     * Ids arrive as Integer values and codes, through showCouponCodes, as strings.
     */
    void showCouponIds(List<Integer> ids);

    void showCouponCodes(List<String> codes);

    void showCustInfo(CustPersonBaseInfo.DataEntity response);

    void showIntegral(String msg);

    void showAlert(String msg);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
