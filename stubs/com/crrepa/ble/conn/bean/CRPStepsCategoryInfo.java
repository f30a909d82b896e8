// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Steps of a day split into timeInterval-minute slots. */
public class CRPStepsCategoryInfo {
    private int timeInterval;
    private List<Integer> stepsList;

    public CRPStepsCategoryInfo(int timeInterval, List<Integer> stepsList) {
        this.timeInterval = timeInterval;
        this.stepsList = stepsList;
    }

    public int getTimeInterval() { return timeInterval; }
    public List<Integer> getStepsList() { return stepsList; }
}
