/*
 * Names a watch face file and its type. type must equal a CRPWatchFaceInfo.WacthFaceType constant
 * name exactly, spelling included, or it will not match.
 */
package com.dravelio.ble.model.receiver;

/**
 * Watch face file to send; type is the exact name of a CRPWatchFaceInfo.WacthFaceType constant.
 */
public class CUFWatchFaceFileBean {
    /**
     * 表盘文件路径
     */
    private String filePath;
    /**
     * 表盘类型
     */
    private String type;

    public CUFWatchFaceFileBean() {
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
