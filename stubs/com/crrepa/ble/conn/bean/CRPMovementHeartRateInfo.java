// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Heart rate of one movement, from startTime to endTime (ms). */
public class CRPMovementHeartRateInfo {
    private long startTime;
    private long endTime;
    private int averageHeartRate;

    public CRPMovementHeartRateInfo() {
    }

    public CRPMovementHeartRateInfo(long startTime, long endTime, int averageHeartRate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.averageHeartRate = averageHeartRate;
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getAverageHeartRate() { return averageHeartRate; }
}
