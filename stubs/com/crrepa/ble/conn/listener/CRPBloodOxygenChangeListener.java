// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;

import java.util.List;

/** Blood oxygen events. */
public interface CRPBloodOxygenChangeListener {
    void onContinueState(boolean enabled);
    void onTimingMeasure(int interval);
    void onBloodOxygen(int bloodOxygen);
    void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> history);
    void onContinueBloodOxygen(CRPBloodOxygenInfo info);
}
