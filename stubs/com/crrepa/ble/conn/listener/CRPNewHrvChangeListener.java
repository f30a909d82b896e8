// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;

import java.util.List;

/** HRV events. */
public interface CRPNewHrvChangeListener {
    void onSupportHrv(boolean supported);
    void onHrv(int hrv);
    void onHistoryHrv(List<CRPHistoryHrvInfo> history);
}
