// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Blood pressure readings taken every timeInterval minutes from startTime (ms). */
public class CRPBloodPressureInfo {
    private long startTime;
    private int timeInterval;
    private List<Integer> sbpList;
    private List<Integer> dbpList;

    public CRPBloodPressureInfo() {
    }

    public CRPBloodPressureInfo(long startTime, int timeInterval, List<Integer> sbpList, List<Integer> dbpList) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.sbpList = sbpList;
        this.dbpList = dbpList;
    }

    public long getStartTime() { return startTime; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public int getTimeInterval() { return timeInterval; }
    public List<Integer> getSbpList() { return sbpList; }
    public List<Integer> getDbpList() { return dbpList; }
}
