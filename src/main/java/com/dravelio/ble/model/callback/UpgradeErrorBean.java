/*
 * Carries the error code and message of a failed transfer or upgrade as one object.
 */
package com.dravelio.ble.model.callback;

/**
 * Error code and message of a failed transfer or upgrade.
 */
public class UpgradeErrorBean {
    /**
     * 错误码
     */
    private int code;
    /**
     * 错误信息
     */
    private String message;

    /**
     * Code and message are stored as given; message may be null.
     */
    public UpgradeErrorBean(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public UpgradeErrorBean() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
