// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A pill reminder. Gson fills it from the page's JSON. */
public class CRPPillReminderInfo {
    private int id;
    private String name;
    private int hour;
    private int minute;

    public int getId() { return id; }
    public String getName() { return name; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
}
