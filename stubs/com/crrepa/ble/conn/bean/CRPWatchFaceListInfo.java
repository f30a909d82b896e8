// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** The ids of the watch faces on the watch. */
public class CRPWatchFaceListInfo {
    private List<Integer> watchFaceList;

    public CRPWatchFaceListInfo(List<Integer> watchFaceList) {
        this.watchFaceList = watchFaceList;
    }

    public List<Integer> getWatchFaceList() { return watchFaceList; }
}
