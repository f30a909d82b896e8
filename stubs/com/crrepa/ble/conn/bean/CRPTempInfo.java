// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Temperatures taken every timeInterval minutes from startTime (ms). */
public class CRPTempInfo {
    private long startTime;
    private int timeInterval;
    private List<Float> tempList;

    public CRPTempInfo() {
    }

    public CRPTempInfo(long startTime, int timeInterval, List<Float> tempList) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.tempList = tempList;
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public int getTimeInterval() { return timeInterval; }
    public List<Float> getTempList() { return tempList; }
}
