package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

/**
 * View of the head picture screen; it has no callbacks.
 */
public interface HeadView extends BaseMarker {
}
