// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** One training as the watch recorded it; times in ms, distance in m, calories in kcal. */
public class CRPTrainingInfo {
    private int type;
    private long startTime;
    private long endTime;
    private int steps;
    private int distance;
    private int calories;

    public CRPTrainingInfo() {
    }

    public CRPTrainingInfo(int type, long startTime, long endTime, int steps, int distance, int calories) {
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
    }

    public int getType() { return type; }
    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public int getSteps() { return steps; }
    public int getDistance() { return distance; }
    public int getCalories() { return calories; }
}
