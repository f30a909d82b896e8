// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One heart rate history entry. */
public class CRPHistoryHeartRateInfo {
    private Date date;
    private int heartRate;

    public CRPHistoryHeartRateInfo() {
    }

    public CRPHistoryHeartRateInfo(Date date, int heartRate) {
        this.date = date;
        this.heartRate = heartRate;
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public int getHeartRate() { return heartRate; }
}
