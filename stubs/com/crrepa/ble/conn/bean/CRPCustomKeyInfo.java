// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** What the custom key does: its type and value. Gson fills it from the page's JSON. */
public class CRPCustomKeyInfo {
    private int type;
    private int value;

    public int getType() { return type; }
    public int getValue() { return value; }
}
