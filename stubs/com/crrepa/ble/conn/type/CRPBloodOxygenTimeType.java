// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Which day a timing blood oxygen query is about. */
public enum CRPBloodOxygenTimeType {
    TODAY, YESTERDAY
}
