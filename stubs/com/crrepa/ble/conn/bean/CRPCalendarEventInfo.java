// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A calendar event; time in ms. Gson fills it from the page's JSON. */
public class CRPCalendarEventInfo {
    private int id;
    private String title;
    private long time;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public long getTime() { return time; }
}
