// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPHistoryDay;

import java.util.List;

/** Heart rates taken every timeInterval minutes from startTime (ms). */
public class CRPHeartRateInfo {
    private long startTime;
    private List<Integer> heartRateList;
    private int timeInterval;
    private boolean allDay;
    private CRPHistoryDay historyDay;

    public CRPHeartRateInfo(long startTime, List<Integer> heartRateList, int timeInterval, boolean allDay, CRPHistoryDay historyDay) {
        this.startTime = startTime;
        this.heartRateList = heartRateList;
        this.timeInterval = timeInterval;
        this.allDay = allDay;
        this.historyDay = historyDay;
    }

    public long getStartTime() { return startTime; }
    public List<Integer> getHeartRateList() { return heartRateList; }
    public int getTimeInterval() { return timeInterval; }
    public boolean isAllDay() { return allDay; }
    public CRPHistoryDay getHistoryDay() { return historyDay; }
}
