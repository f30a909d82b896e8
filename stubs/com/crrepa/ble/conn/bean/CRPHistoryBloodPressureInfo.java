// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** One blood pressure history entry. */
public class CRPHistoryBloodPressureInfo {
    private Date date;
    private int sbp;
    private int dbp;

    public CRPHistoryBloodPressureInfo() {
    }

    public CRPHistoryBloodPressureInfo(Date date, int sbp, int dbp) {
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
    public int getSbp() { return sbp; }
    public int getDbp() { return dbp; }
}
