// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Hears the battery saving state (setBatterySavingListener). */
public interface CRPBatterySavingListener {
    void onBatterySaving(boolean enable);
}
