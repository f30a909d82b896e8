/*
 * Reports the watch's calendar reminder setting as two ints. enable is 1 or 0, and minutes is the
 * lead time.
 */
package com.dravelio.ble.model.callback;

/**
 * Calendar event reminder setting reported by the watch; enable is 1 or 0.
 */
public class CUFCalendarReminderTimeBean {
    /**
     * 提醒开关，1开启，0关闭
     */
    private int enable;
    /**
     * 提前提醒的分钟数
     */
    private int minutes;

    /**
     * enable is stored as given; nothing limits it to 1 or 0.
     */
    public CUFCalendarReminderTimeBean(int enable, int minutes) {
        this.enable = enable;
        this.minutes = minutes;
    }

    public CUFCalendarReminderTimeBean() {
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }
}
