/*
 * Lets a presenter that holds the screen as a BaseMarker hand it the loaded activity list or a
 * message to show.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;

/**
 * View of the operator's activity list screen.
 */
public interface ActivityListView extends BaseMarker {
    void showList(ArrayList<QueryActivityByOrgIdRespnse.DataBean> data);

    void showMessage(String msg);
}
