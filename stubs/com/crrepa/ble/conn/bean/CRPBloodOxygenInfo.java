// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Blood oxygen readings taken every timeInterval minutes from startTime (ms). */
public class CRPBloodOxygenInfo {
    private long startTime;
    private int timeInterval;
    private List<Integer> bloodOxygenList;

    public CRPBloodOxygenInfo() {
    }

    public CRPBloodOxygenInfo(long startTime, int timeInterval, List<Integer> bloodOxygenList) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.bloodOxygenList = bloodOxygenList;
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public int getTimeInterval() { return timeInterval; }
    public List<Integer> getBloodOxygenList() { return bloodOxygenList; }
}
