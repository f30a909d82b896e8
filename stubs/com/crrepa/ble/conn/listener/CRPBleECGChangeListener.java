// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import java.util.Date;

/** ECG events. */
public interface CRPBleECGChangeListener {
    void onECGChange(int[] ecg);
    void onMeasureComplete();
    void onTransCpmplete(Date date);
    void onCancel();
    void onFail();
}
