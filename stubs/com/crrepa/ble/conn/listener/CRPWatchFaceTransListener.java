// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Progress of a watch face file sent to the watch, then whether the watch installed it. */
public interface CRPWatchFaceTransListener extends CRPFileTransListener {
    void onInstallStateChange(boolean installed);
}
