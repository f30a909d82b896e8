// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Watch face layout; textColor is 16-bit RGB 5-6-5. Gson fills it from the page's JSON. */
public class CRPWatchFaceLayoutInfo {
    private int timePosition;
    private int timeTopContent;
    private int timeBottomContent;
    private int textColor;

    public int getTimePosition() { return timePosition; }
    public int getTimeTopContent() { return timeTopContent; }
    public int getTimeBottomContent() { return timeBottomContent; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int textColor) { this.textColor = textColor; }

    /** How a background image is compressed. */
    public enum CompressionType {
        NONE, LOSSLESS
    }
}
