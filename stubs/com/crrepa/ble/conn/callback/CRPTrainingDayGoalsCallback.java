// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPDailyGoalsInfo;
import com.crrepa.ble.conn.bean.CRPTrainingDayInfo;

/** Answers training day queries. */
public interface CRPTrainingDayGoalsCallback {
    void onTrainingDayGoals(CRPDailyGoalsInfo goals);
    void onTrainingDays(CRPTrainingDayInfo days);
}
