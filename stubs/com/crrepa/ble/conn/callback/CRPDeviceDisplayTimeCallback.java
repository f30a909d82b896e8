// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Answers a display time query. */
public interface CRPDeviceDisplayTimeCallback {
    void onSupportAlwayOn(boolean supported);
    void onDisplayTime(int seconds);
}
