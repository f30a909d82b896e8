// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Watch faces a Jieli watch supports and the one it displays. */
public class CRPJieliSupportWatchFaceInfo {
    private int displayWatchFace;
    private List<Integer> supportWatchFaceList;

    public CRPJieliSupportWatchFaceInfo(int displayWatchFace, List<Integer> supportWatchFaceList) {
        this.displayWatchFace = displayWatchFace;
        this.supportWatchFaceList = supportWatchFaceList;
    }

    public int getDisplayWatchFace() { return displayWatchFace; }
    public List<Integer> getSupportWatchFaceList() { return supportWatchFaceList; }
}
