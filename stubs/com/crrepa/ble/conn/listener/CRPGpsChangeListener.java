// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPGpsPathInfo;
import com.crrepa.ble.conn.type.CRPEpoType;

import java.util.List;

/** GPS events. */
public interface CRPGpsChangeListener {
    void onHistoryGpsPathChange(List<Integer> gpsPathDateList);
    void onGpsPathChange(CRPGpsPathInfo gpsPathInfo);
    void onLocationChanged(CRPGpsPathInfo.Location location);
    void onUpdateEpoChange(CRPEpoType type);
}
