// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A night's sleep, in minutes. */
public class CRPSleepInfo {
    private int totalTime;
    private int deepTime;
    private int lightTime;
    private int remTime;

    public CRPSleepInfo(int totalTime, int deepTime, int lightTime, int remTime) {
        this.totalTime = totalTime;
        this.deepTime = deepTime;
        this.lightTime = lightTime;
        this.remTime = remTime;
    }

    public int getTotalTime() { return totalTime; }
    public int getDeepTime() { return deepTime; }
    public int getLightTime() { return lightTime; }
    public int getRemTime() { return remTime; }
}
