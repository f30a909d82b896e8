/*
 * Is filled from the page's data. Every number is a boxed Integer, so a field the page leaves out
 * stays null, and unboxing it to int throws NullPointerException. isHs and isSmallScreen are meant
 * to be 1 or 0, but nothing here enforces that.
 */
package com.dravelio.ble.model.receiver;

/**
 * A message pushed to the watch, as the page sends it. isHs and isSmallScreen are 1 or 0.
 */
public class CRPMessageBean {
    /**
     * 消息内容
     */
    private String message;
    /**
     * 消息类型
     */
    private Integer type;
    /**
     * 固件版本号
     */
    private Integer versionCode;
    /**
     * 是否为HS平台，1是，0否
     */
    private Integer isHs;
    /**
     * 是否为小屏设备，1是，0否
     */
    private Integer isSmallScreen;

    /**
     * The only constructor; values arrive through setters, so all fields start null.
     */
    public CRPMessageBean() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public Integer getIsHs() {
        return isHs;
    }

    public void setIsHs(Integer isHs) {
        this.isHs = isHs;
    }

    public Integer getIsSmallScreen() {
        return isSmallScreen;
    }

    public void setIsSmallScreen(Integer isSmallScreen) {
        this.isSmallScreen = isSmallScreen;
    }
}
