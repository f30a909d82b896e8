// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

/** Step events. */
public interface CRPStepChangeListener {
    void onStepChange(CRPStepInfo info);
    void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info);
}
