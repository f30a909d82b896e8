// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Hears the watch's SOS (setSosChangeListener). */
public interface CRPSosChangeListener {
    void onSosChange();
}
