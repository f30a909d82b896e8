/*
 * Names an EPO file and its type. type must match a CRPEpoType constant name exactly, so any other
 * spelling will not resolve.
 */
package com.dravelio.ble.model.receiver;

/**
 * EPO file to send; type is the exact name of a CRPEpoType constant.
 */
public class CUFEpoFileBean {
    /**
     * EPO文件路径
     */
    private String filePath;
    /**
     * EPO类型
     */
    private String type;

    public CUFEpoFileBean() {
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
