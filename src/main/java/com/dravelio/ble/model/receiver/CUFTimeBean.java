/*
 * Holds one time value from the page; it is null when not sent.
 */
package com.dravelio.ble.model.receiver;

public class CUFTimeBean {
    /**
     * 时间
     */
    private Integer time;

    public CUFTimeBean() {
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
