// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Outcome of saving a contact, with the number of contacts on the watch. */
public interface CRPContactListener {
    void onSavedSuccess(int deviceContactSize);
    void onSavedFail(int deviceContactSize);
}
