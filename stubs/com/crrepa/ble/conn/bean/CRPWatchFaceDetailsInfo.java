// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A store watch face with its tag (null when the face has none). */
public class CRPWatchFaceDetailsInfo {
    private CRPWatchFaceStoreInfo.WatchFaceBean watchFace;
    private CRPWatchFaceStoreTagInfo tag;

    public CRPWatchFaceDetailsInfo(CRPWatchFaceStoreInfo.WatchFaceBean watchFace, CRPWatchFaceStoreTagInfo tag) {
        this.watchFace = watchFace;
        this.tag = tag;
    }

    public CRPWatchFaceStoreInfo.WatchFaceBean getWatchFace() { return watchFace; }
    public CRPWatchFaceStoreTagInfo getTag() { return tag; }
}
