// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Which day a timing stress query is about. */
public enum CRPStressDate {
    TODAY, YESTERDAY
}
