/*
 * Wraps one Integer interval value; the code here sets no unit or range and allows null.
 */
package com.dravelio.ble.model.receiver;

public class CUFIntervalBean {
    private Integer interval;

    public CUFIntervalBean(Integer interval) {
        this.interval = interval;
    }

    public CUFIntervalBean() {
    }

    public Integer getInterval() {
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }
}
