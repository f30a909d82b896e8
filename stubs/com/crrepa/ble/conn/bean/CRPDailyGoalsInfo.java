// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Daily goals: steps, calories (kcal), training time (min), distance (m). Gson fills it from the page's JSON. */
public class CRPDailyGoalsInfo {
    private int steps;
    private int calories;
    private int trainingTime;
    private int distance;

    public int getSteps() { return steps; }
    public int getCalories() { return calories; }
    public int getTrainingTime() { return trainingTime; }
    public int getDistance() { return distance; }
}
