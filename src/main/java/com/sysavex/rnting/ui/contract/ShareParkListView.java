package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SharePageResponse;

import java.util.List;

/**
 * Screen contract for the paged list of shared berths open to rent.
 */
public interface ShareParkListView extends BaseMarker {
    /**
     * The total page count comes along with each page of the list.
     */
    void showParkList(List<SharePageResponse.DataBean.DataListBean> list, int pageCount);

    /**
     * onLoadError takes no text, while onError carries a message.
     */
    void onLoadError();

    void onError(String msg);

    void hideProgress();
}
