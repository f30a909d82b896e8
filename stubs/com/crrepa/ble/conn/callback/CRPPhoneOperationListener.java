// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Hears phone operations the watch asks for (setPhoneOperationListener). */
public interface CRPPhoneOperationListener {
    void onPhoneOperation(int type);
}
