/*
 * Takes the same MessageListResponse entry list as MessageDetailView, but has only loading hooks.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.MessageListResponse;

import java.util.List;

public interface MessageListView extends BaseMarker{

    void showMessages(List<MessageListResponse.DataBean> messages);

    void showLoading();

    void hideLoading();

}
