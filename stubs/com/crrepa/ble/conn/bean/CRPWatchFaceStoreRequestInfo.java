// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** A watch face store request: supported types (null: any), firmware, page size and page index (from 1). Gson fills it from the page's JSON. */
public class CRPWatchFaceStoreRequestInfo {
    private List<Integer> supportList;
    private String firmwareVersion;
    private int pageCount;
    private int pageIndex;

    public List<Integer> getSupportList() { return supportList; }
    public String getFirmwareVersion() { return firmwareVersion; }
    public int getPageCount() { return pageCount; }
    public int getPageIndex() { return pageIndex; }
}
