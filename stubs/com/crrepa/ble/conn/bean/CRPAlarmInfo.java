// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** An alarm as the watch keeps it. */
public class CRPAlarmInfo {
    private int id;
    private int hour;
    private int minute;
    private int repeatMode;
    private boolean enable;

    public CRPAlarmInfo(int id, int hour, int minute, int repeatMode, boolean enable) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
        this.enable = enable;
    }

    public int getId() { return id; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getRepeatMode() { return repeatMode; }
    public boolean isEnable() { return enable; }
}
