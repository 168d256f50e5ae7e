/*
 * A single-method callback that hands an implementer a LatLng position together with a PotInfo.
 */
package com.sysavex.rnting.bean;

import com.amap.api.maps.model.LatLng;

public interface ShowAbductionDialogCallBack {
    void showAbduction(LatLng mLocationLatlng, PotInfo potInfo);
}
