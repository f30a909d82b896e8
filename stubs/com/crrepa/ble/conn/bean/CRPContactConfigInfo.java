// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** What the watch supports for contacts. */
public class CRPContactConfigInfo {
    private boolean supported;
    private int count;
    private int width;
    private int height;
    private int nameLength;

    public CRPContactConfigInfo(boolean supported, int count, int width, int height, int nameLength) {
        this.supported = supported;
        this.count = count;
        this.width = width;
        this.height = height;
        this.nameLength = nameLength;
    }

    public boolean isSupported() { return supported; }
    public int getCount() { return count; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getNameLength() { return nameLength; }
}
