// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Battery events. */
public interface CRPDeviceBatteryListener {
    void onSubscribe(boolean isSupport);
    void onDeviceBattery(int batteryLevel);
}
