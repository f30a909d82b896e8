// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A message the phone sends to the watch. */
public class CRPMessageInfo {
    private String message;
    private int type;
    private int versionCode;
    private boolean hs;
    private boolean smallScreen;

    public CRPMessageInfo(String message, int type, int versionCode, boolean hs, boolean smallScreen) {
        this.message = message;
        this.type = type;
        this.versionCode = versionCode;
        this.hs = hs;
        this.smallScreen = smallScreen;
    }

    public String getMessage() { return message; }
    public int getType() { return type; }
    public int getVersionCode() { return versionCode; }
    public boolean isHs() { return hs; }
    public boolean isSmallScreen() { return smallScreen; }
}
