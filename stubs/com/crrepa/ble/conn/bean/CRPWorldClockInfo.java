// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A world clock; timeZone and jetLag in seconds. Gson fills it from the page's JSON. */
public class CRPWorldClockInfo {
    private int id;
    private String cityName;
    private int timeZone;
    private int jetLag;

    public int getId() { return id; }
    public String getCityName() { return cityName; }
    public int getTimeZone() { return timeZone; }
    public int getJetLag() { return jetLag; }
    public void setJetLag(int jetLag) { this.jetLag = jetLag; }
}
