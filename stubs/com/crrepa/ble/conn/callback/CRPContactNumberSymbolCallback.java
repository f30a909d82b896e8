// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

/** Answers queryContactNumberSymbol. */
public interface CRPContactNumberSymbolCallback {
    void onContactNumberSymbol(boolean supported);
}
