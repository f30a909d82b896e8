// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Hears connection states: 1 connecting, 2 connected, 0 disconnected (setConnectionStateListener). */
public interface CRPConnectionStateListener {
    void onConnectionStateChange(int state);
}
