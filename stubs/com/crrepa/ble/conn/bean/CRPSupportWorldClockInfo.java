// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** How many world clocks the watch takes and the ids it holds. */
public class CRPSupportWorldClockInfo {
    private int maxCount;
    private List<Integer> savedIdList;

    public CRPSupportWorldClockInfo(int maxCount, List<Integer> savedIdList) {
        this.maxCount = maxCount;
        this.savedIdList = savedIdList;
    }

    public int getMaxCount() { return maxCount; }
    public List<Integer> getSavedIdList() { return savedIdList; }
}
