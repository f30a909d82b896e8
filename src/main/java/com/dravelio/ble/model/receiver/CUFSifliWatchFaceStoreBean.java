/*
 * Holds the paging query for the Sifli watch face store: type, firmware version, page size, page
 * number and a maximum file size. Every field is boxed, so any the page omits stays null.
 */
package com.dravelio.ble.model.receiver;

/**
 * Paging query for the Sifli watch face store.
 */
public class CUFSifliWatchFaceStoreBean {
    /**
     * 表盘类型
     */
    private Integer type;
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
     * 表盘文件最大大小
     */
    private Integer maxSize;

    /**
     * The sole constructor sets nothing, so every field stays null until its setter runs. Unboxing
     * an unset Integer field throws NullPointerException.
     */
    public CUFSifliWatchFaceStoreBean() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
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

    public Integer getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(Integer maxSize) {
        this.maxSize = maxSize;
    }
}
