// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** The watch looks for the phone. */
public interface CRPFindPhoneListener {
    void onFindPhone();
    void onFindPhoneComplete();
}
