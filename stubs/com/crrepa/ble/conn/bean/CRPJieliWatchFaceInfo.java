// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** The watch faces a Jieli watch holds. */
public class CRPJieliWatchFaceInfo {
    private List<Integer> watchFaceList;

    public CRPJieliWatchFaceInfo(List<Integer> watchFaceList) {
        this.watchFaceList = watchFaceList;
    }

    public List<Integer> getWatchFaceList() { return watchFaceList; }
}
