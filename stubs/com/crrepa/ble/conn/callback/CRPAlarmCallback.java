// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPAlarmInfo;

import java.util.List;

/** Answers an alarm query. */
public interface CRPAlarmCallback {
    void onAlarmList(List<CRPAlarmInfo> alarms);
    void onNewAlarmList(List<CRPAlarmInfo> alarms);
}
