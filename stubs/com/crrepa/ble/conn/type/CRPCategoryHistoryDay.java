// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Which day a steps category query is about. */
public enum CRPCategoryHistoryDay {
    TODAY, YESTERDAY
}
