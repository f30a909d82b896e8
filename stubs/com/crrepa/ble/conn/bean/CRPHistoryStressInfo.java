// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One stress history entry. */
public class CRPHistoryStressInfo {
    private Date date;
    private int stress;

    public CRPHistoryStressInfo() {
    }

    public CRPHistoryStressInfo(Date date, int stress) {
        this.date = date;
        this.stress = stress;
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public int getStress() { return stress; }
}
