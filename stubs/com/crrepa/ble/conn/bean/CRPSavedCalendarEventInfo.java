// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A calendar event the watch holds: its id and time (ms). */
public class CRPSavedCalendarEventInfo {
    private int id;
    private long time;

    public CRPSavedCalendarEventInfo() {
    }

    public CRPSavedCalendarEventInfo(int id, long time) {
        this.id = id;
        this.time = time;
    }

    public int getId() { return id; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
}
