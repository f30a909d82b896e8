/*
 * Holds the firmware file path that OTAController turns into a File when startOTA runs.
 */
package com.dravelio.ble.model.receiver;

/**
 * The firmware file that OTAController upgrades the watch with.
 */
public class CUFOtaBean {
    /**
     * 固件文件路径
     */
    private String filePath;

    public CUFOtaBean() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
