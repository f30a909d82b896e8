// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** One training in the history: its start (ms) and type. */
public class CRPHistoryTrainingInfo {
    private long startTime;
    private int type;

    public CRPHistoryTrainingInfo(long startTime, int type) {
        this.startTime = startTime;
        this.type = type;
    }

    public long getStartTime() { return startTime; }
    public int getType() { return type; }
}
