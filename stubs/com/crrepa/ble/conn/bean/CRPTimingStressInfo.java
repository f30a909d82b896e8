// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPStressDate;

import java.util.List;

/** Stress values of a day taken every timeInterval minutes. */
public class CRPTimingStressInfo {
    private CRPStressDate date;
    private int timeInterval;
    private List<Integer> stressList;

    public CRPTimingStressInfo(CRPStressDate date, int timeInterval, List<Integer> stressList) {
        this.date = date;
        this.timeInterval = timeInterval;
        this.stressList = stressList;
    }

    public CRPStressDate getDate() { return date; }
    public int getTimeInterval() { return timeInterval; }
    public List<Integer> getStressList() { return stressList; }
}
