/*
 * Pairs a watch face store request object from the device library with an Integer tag id so both
 * can be passed on as one value.
 */
package com.dravelio.ble.model.receiver;

import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;

public class CUFWatchFaceStoreListBean {

    private CRPWatchFaceStoreRequestInfo info;
    private Integer tagID;

    /**
     * Keeps the given info reference itself rather than a copy.
     */
    public CUFWatchFaceStoreListBean(CRPWatchFaceStoreRequestInfo info, Integer tagID) {
        this.info = info;
        this.tagID = tagID;
    }

    public CUFWatchFaceStoreListBean() {
    }

    public CRPWatchFaceStoreRequestInfo getInfo() {
        return info;
    }

    public void setInfo(CRPWatchFaceStoreRequestInfo info) {
        this.info = info;
    }

    public Integer getTagID() {
        return tagID;
    }

    public void setTagID(Integer tagID) {
        this.tagID = tagID;
    }
}
