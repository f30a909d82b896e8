// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A tag of the watch face store. */
public class CRPWatchFaceStoreTagInfo {
    private int id;
    private String name;

    public CRPWatchFaceStoreTagInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }
}
