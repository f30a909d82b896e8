// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPTimingStressInfo;

import java.util.List;

/** Stress events. */
public interface CRPStressListener {
    void onSupportStress(boolean supported);
    void onStressChange(int stress);
    void onHistoryStressChange(List<CRPHistoryStressInfo> history);
    void onTimingStressStateChange(boolean enabled);
    void onTimingStressChange(CRPTimingStressInfo info);
}
