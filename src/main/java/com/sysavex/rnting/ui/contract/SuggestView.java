/*
 * Takes the whole SuggestResponse, not a nested entry, plus loading show and hide and an empty
 * state.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;
import com.sysavex.rnting.bean.SuggestResponse;

public interface SuggestView extends BaseMarker {
    void showSuggest(SuggestResponse bean);

    void showLoading();

    void hideLoading();

    void showEmpty();
}
