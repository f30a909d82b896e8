// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

/** Sleep events. */
public interface CRPSleepChangeListener {
    void onSleepChange(CRPSleepInfo info);
    void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info);
}
