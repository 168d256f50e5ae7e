/*
 * Lets a bicycle screen receive an ArrayList of BicycleResponseBean.DataEntity items, or a failure
 * message string.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.BicycleResponseBean;

import java.util.ArrayList;

public interface BicycleView extends BaseMarker {
    void showBicycles(ArrayList<BicycleResponseBean.DataEntity> bicycles);
    void showFailure(String msg);
}
