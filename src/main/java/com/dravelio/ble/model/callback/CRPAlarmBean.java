/*
 * Holds one alarm as five plain ints, built whole through the full constructor or field by field
 * after the empty one.
 */
package com.dravelio.ble.model.callback;

/**
 * An alarm in the shape the JS side reads and sends; enable is 1 or 0 instead of a boolean.
 */
public class CRPAlarmBean {
    /**
     * 闹钟ID
     */
    private int id;
    /**
     * 小时
     */
    private int hour;
    /**
     * 分钟
     */
    private int minute;
    /**
     * 重复模式
     */
    private int repeatMode;
    /**
     * 是否开启，1开启，0关闭
     */
    private int enable;

    /**
     * Values are stored as given without range checks. An hour outside 0 to 23 or an enable other
     * than 1 or 0 passes through unchanged.
     */
    public CRPAlarmBean(int id, int hour, int minute, int repeatMode, int enable) {
        this.id = id;
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
        this.enable = enable;
    }

    /**
     * Every field starts at 0, so an alarm that is never filled has enable 0, meaning off.
     */
    public CRPAlarmBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
