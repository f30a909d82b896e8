// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Outcome of deleting a watch face. */
public interface CRPWatchFaceDeleteCallback {
    void onComplete();
    void onError();
}
