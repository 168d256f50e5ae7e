package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * Contract of the month card detail screen, which has no callbacks.
 */
public interface MonthCardDetailView extends BaseMarker {
}
