// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPContactConfigInfo;

/** Answers checkSupportQuickContact. */
public interface CRPSupportQuickContactCallback {
    void onSupportQuickContact(CRPContactConfigInfo config);
}
