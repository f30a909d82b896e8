// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A contact. Gson fills it from the page's JSON. */
public class CRPContactInfo {
    private int id;
    private String name;
    private String number;

    public int getId() { return id; }
    public String getName() { return name; }
    public String getNumber() { return number; }
}
