// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;

/** Answers a firmware check. */
public interface CRPDeviceNewFirmwareVersionCallback {
    void onNewFirmwareVersion(CRPFirmwareVersionInfo info);
    void onLatestVersion();
}
