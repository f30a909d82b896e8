// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;

/** Answers a store watch face query. */
public interface CRPWatchFaceDetailsCallback {
    void onWatchFaceChange(CRPWatchFaceStoreInfo.WatchFaceBean watchFace);
    void onNewWatchFaceChange(CRPWatchFaceDetailsInfo details);
    void onError(String message);
}
