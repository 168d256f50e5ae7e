package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.Order;

import java.util.List;

/**
 * View of the older order lists and pay pages.
 */
public interface PayView extends BaseMarker {

    /**
     * This takes a list of Order beans, not a response bean.
     */
    void showOrders(List<Order> orders);

    void showMessage(String msg);
}
