// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSupportWorldClockInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;

/** World clock answers. */
public interface CRPWorldClockListener {
    void onSupportWorldClock(CRPSupportWorldClockInfo info);
    void onWorldClock(CRPWorldClockInfo info);
}
