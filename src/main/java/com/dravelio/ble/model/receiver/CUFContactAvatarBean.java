/*
 * Carries a contact avatar from the page. bitmap is a data URL whose Base64 payload follows the
 * comma. The boxed id and timeout stay null when absent.
 */
package com.dravelio.ble.model.receiver;

/**
 * A contact avatar to send; bitmap is a data URL whose Base64 payload follows the comma.
 */
public class CUFContactAvatarBean {
    /**
     * 联系人ID
     */
    private Integer id;
    /**
     * 头像图片 data URL
     */
    private String bitmap;
    /**
     * 传输超时时间
     */
    private Integer timeout;

    public CUFContactAvatarBean() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * timeout is an Integer, so a missing value is null and unboxing it throws
     * NullPointerException.
     */
    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
}
