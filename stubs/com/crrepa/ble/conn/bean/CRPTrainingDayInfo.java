// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Training days: one bit per weekday. */
public class CRPTrainingDayInfo {
    private boolean enable;
    private byte trainingDays;

    public CRPTrainingDayInfo(boolean enable, byte trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public boolean isEnable() { return enable; }
    public byte getTrainingDays() { return trainingDays; }
}
