/*
 * Carries a maximum heart rate and its on-off flag in both directions. The boxed Integers stay
 * null when a value is absent.
 */
package com.dravelio.ble.model.callback;

/**
 * Maximum heart rate alert; filled by Gson from the page as well as sent to JS. enable is 1 or 0.
 */
public class CUFMaxHeartRateCallBean {
    /**
     * 最大心率值
     */
    private Integer value;
    /**
     * 是否开启，1开启，0关闭
     */
    private Integer enable;

    /**
     * With Integer rather than int, an absent field stays null instead of 0, so callers can tell a
     * missing value from a zero.
     */
    public CUFMaxHeartRateCallBean(Integer value, Integer enable) {
        this.value = value;
        this.enable = enable;
    }

    public CUFMaxHeartRateCallBean() {
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
