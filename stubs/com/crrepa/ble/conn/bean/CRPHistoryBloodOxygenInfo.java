// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One blood oxygen history entry. */
public class CRPHistoryBloodOxygenInfo {
    private Date date;
    private int bloodOxygen;

    public CRPHistoryBloodOxygenInfo() {
    }

    public CRPHistoryBloodOxygenInfo(Date date, int bloodOxygen) {
        this.date = date;
        this.bloodOxygen = bloodOxygen;
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public int getBloodOxygen() { return bloodOxygen; }
}
