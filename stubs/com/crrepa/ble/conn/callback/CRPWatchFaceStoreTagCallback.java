// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreTagInfo;

import java.util.List;

/** Answers a watch face store tag query. */
public interface CRPWatchFaceStoreTagCallback {
    void onWatchFaceStoreTagChange(List<CRPWatchFaceStoreTagInfo> tags);
    void onError(String message);
}
