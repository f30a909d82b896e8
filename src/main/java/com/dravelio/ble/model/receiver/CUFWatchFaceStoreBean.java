/*
 * Holds the paging query for the watch face store. Unlike the Sifli query, it lists the watch face
 * types the device supports instead of a single type, and has no size limit.
 */
package com.dravelio.ble.model.receiver;

import java.util.List;

/**
 * Paging query for the watch face store.
 */
public class CUFWatchFaceStoreBean {
    /**
     * 设备支持的表盘类型列表
     */
    private List<Integer> watchFaceSupportList;
    /**
     * 固件版本号
     */
    private String firmwareVersion;
    /**
     * 每页数量
     */
    private Integer pageCount;
    /**
     * 页码
     */
    private Integer pageIndex;

    /**
     * All fields start null, so a query missing its support list or page numbers carries nulls
     * that unbox to NullPointerException.
     */
    public CUFWatchFaceStoreBean() {
    }

    public List<Integer> getWatchFaceSupportList() {
        return watchFaceSupportList;
    }

    public void setWatchFaceSupportList(List<Integer> watchFaceSupportList) {
        this.watchFaceSupportList = watchFaceSupportList;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }
}
