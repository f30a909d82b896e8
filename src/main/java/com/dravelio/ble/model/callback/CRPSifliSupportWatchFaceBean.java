/*
 * Pairs a list of watch-face type codes with the SDK's WatchFace entries so both can be returned
 * in one object; it copies nothing and converts nothing.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPSifliSupportWatchFaceInfo;

import java.util.List;

public class CRPSifliSupportWatchFaceBean {

    /**
     * 表盘类型列表
     */
    private List<Integer> type;

    /**
     * SDK WatchFace objects, held by reference.
     */
    private List<CRPSifliSupportWatchFaceInfo.WatchFace> list;

    /**
     * Stores both list references as given, without copying, so later changes to the caller's
     * lists show through here.
     */
    public CRPSifliSupportWatchFaceBean(List<Integer> type, List<CRPSifliSupportWatchFaceInfo.WatchFace> list) {
        this.type = type;
        this.list = list;
    }

    public CRPSifliSupportWatchFaceBean() {
    }

    public List<Integer> getType() {
        return type;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public List<CRPSifliSupportWatchFaceInfo.WatchFace> getList() {
        return list;
    }

    public void setList(List<CRPSifliSupportWatchFaceInfo.WatchFace> list) {
        this.list = list;
    }
}
