// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

/** Answers querySedentaryReminderPeriod. */
public interface CRPSedentaryReminderPeriodCallback {
    void onSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo period);
}
