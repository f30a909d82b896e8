// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Firmware upgrade events. */
public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();
    void onFirmwareDownloadComplete();
    void onUpgradeProgressStarting(boolean isSupportHrv);
    void onUpgradeProgressChanged(int percent, float speed);
    void onUpgradeCompleted();
    void onUpgradeAborted();
    void onError(int errorCode, String message);
}
