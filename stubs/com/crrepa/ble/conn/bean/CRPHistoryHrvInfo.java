// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One HRV history entry. */
public class CRPHistoryHrvInfo {
    private Date date;
    private int hrv;

    public CRPHistoryHrvInfo() {
    }

    public CRPHistoryHrvInfo(Date date, int hrv) {
        this.date = date;
        this.hrv = hrv;
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public int getHrv() { return hrv; }
}
