// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPHandWashingPeriodInfo;

/** Answers queryHandWashingReminderPeriod. */
public interface CRPHandWashingReminderPeriodCallback {
    void onHandWashingReminderPeriod(CRPHandWashingPeriodInfo period);
}
