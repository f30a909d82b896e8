// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Which of the last dynamic heart rate measurements. */
public enum CRPHistoryDynamicRateType {
    FIRST, SECOND, THIRD
}
