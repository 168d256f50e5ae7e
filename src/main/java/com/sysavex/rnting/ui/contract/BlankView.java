/*
 * Declares nothing beyond what BaseMarker already carries.
 */
package com.sysavex.rnting.ui.contract;

import com.sysavex.rnting.base.BaseMarker;

public interface BlankView extends BaseMarker {
}
