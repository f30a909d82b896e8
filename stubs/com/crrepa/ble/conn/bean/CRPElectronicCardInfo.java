// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** An electronic card. Gson fills it from the page's JSON. */
public class CRPElectronicCardInfo {
    private int id;
    private String title;
    private String url;

    public int getId() { return id; }
    public String getTitle() { return title; }
    public String getUrl() { return url; }
}
