// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPJieliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPSupportWatchFaceInfo;

/** Answers a watch face support query with the kind the watch has. */
public interface CRPDeviceSupportWatchFaceCallback {
    void onSupportWatchFace(CRPSupportWatchFaceInfo info);
    void onSifliSupportWatchFace(CRPSifliSupportWatchFaceInfo info);
    void onJieliSupportWatchFace(CRPJieliSupportWatchFaceInfo info);
}
