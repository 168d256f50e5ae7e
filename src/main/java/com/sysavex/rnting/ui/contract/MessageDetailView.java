/*
 * Callbacks for a message screen: a list of MessageListResponse entries, plus loading, empty and
 * complete states.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.MessageListResponse;

import java.util.List;

public interface MessageDetailView extends BaseMarker {
    void showMessages(List<MessageListResponse.DataBean> data);

    void showLoading();

    void hideLoading();

    void showEmpty();

    void showComplete();
}
