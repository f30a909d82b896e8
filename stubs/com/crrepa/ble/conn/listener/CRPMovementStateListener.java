// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Movement events. */
public interface CRPMovementStateListener {
    void onMeasureState(int state);
    void onMeasuring(int value);
}
