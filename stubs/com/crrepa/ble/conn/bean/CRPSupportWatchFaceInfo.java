// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Watch faces the watch supports and the one it displays. */
public class CRPSupportWatchFaceInfo {
    private int displayWatchFace;
    private List<Integer> supportWatchFaceList;

    public CRPSupportWatchFaceInfo(int displayWatchFace, List<Integer> supportWatchFaceList) {
        this.displayWatchFace = displayWatchFace;
        this.supportWatchFaceList = supportWatchFaceList;
    }

    public int getDisplayWatchFace() { return displayWatchFace; }
    public List<Integer> getSupportWatchFaceList() { return supportWatchFaceList; }
}
