// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreInfo;

/** Answers a watch face store page query. */
public interface CRPWatchFaceStoreCallback {
    void onWatchFaceStoreChange(CRPWatchFaceStoreInfo info);
    void onError(String message);
}
