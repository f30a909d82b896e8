// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Hears the number of a call the watch handles (setCallNumberListener). */
public interface CRPCallNumberListener {
    void onCallNumber(String number);
}
