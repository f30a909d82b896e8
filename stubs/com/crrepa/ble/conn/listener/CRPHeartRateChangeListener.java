// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;

import java.util.List;

/** Heart rate events. */
public interface CRPHeartRateChangeListener {
    void onMeasuring(int heartRate);
    void onOnceMeasureComplete(int heartRate);
    void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> history);
    void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo info);
    void on24HourMeasureResult(CRPHeartRateInfo info);
    void onMovementMeasureResult(List<CRPMovementHeartRateInfo> list);
}
