// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo;

import java.util.List;

/** Blood pressure events. */
public interface CRPBloodPressureChangeListener {
    void onContinueState(boolean enabled);
    void onBloodPressureChange(int systolic, int diastolic);
    void onHistoryBloodPressure(List<CRPHistoryBloodPressureInfo> history);
    void onContinueBloodPressure(CRPBloodPressureInfo info);
}
