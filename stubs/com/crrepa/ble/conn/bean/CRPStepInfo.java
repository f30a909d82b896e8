// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Steps of a day with distance (m), calories (kcal) and active time (min). */
public class CRPStepInfo {
    private int steps;
    private int distance;
    private int calories;
    private int time;

    public CRPStepInfo(int steps, int distance, int calories, int time) {
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.time = time;
    }

    public int getSteps() { return steps; }
    public int getDistance() { return distance; }
    public int getCalories() { return calories; }
    public int getTime() { return time; }
}
