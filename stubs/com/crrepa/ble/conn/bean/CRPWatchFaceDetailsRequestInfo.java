// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Which store watch face to detail. Gson fills it from the page's JSON. */
public class CRPWatchFaceDetailsRequestInfo {
    private int id;

    public int getId() { return id; }
}
