/*
 * Carries the current firmware version string and upgrade file type used to ask for newer
 * firmware. Either may be null.
 */
package com.dravelio.ble.model.receiver;

/**
 * Current firmware version and upgrade file type, used to ask for a newer firmware.
 */
public class CUFFirmwareVersionBean {
    /**
     * 当前固件版本号
     */
    private String version;
    /**
     * 升级文件类型
     */
    private Integer type;

    public CUFFirmwareVersionBean() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
