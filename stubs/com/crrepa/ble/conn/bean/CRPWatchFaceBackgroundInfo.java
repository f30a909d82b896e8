// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import android.graphics.Bitmap;

/** A watch face background image with its thumbnail. */
public class CRPWatchFaceBackgroundInfo {
    private Bitmap bitmap;
    private Bitmap thumbBitmap;
    private CRPWatchFaceLayoutInfo.CompressionType type;

    public CRPWatchFaceBackgroundInfo(Bitmap bitmap, Bitmap thumbBitmap, CRPWatchFaceLayoutInfo.CompressionType type) {
        this.bitmap = bitmap;
        this.thumbBitmap = thumbBitmap;
        this.type = type;
    }

    public Bitmap getBitmap() { return bitmap; }
    public Bitmap getThumbBitmap() { return thumbBitmap; }
    public CRPWatchFaceLayoutInfo.CompressionType getType() { return type; }
}
