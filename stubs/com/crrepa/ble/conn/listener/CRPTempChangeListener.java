// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPTempInfo;

/** Temperature events. */
public interface CRPTempChangeListener {
    void onContinueState(boolean enabled);
    void onMeasureTemp(float temp);
    void onMeasureState(boolean measuring);
    void onContinueTemp(CRPTempInfo info);
}
