/*
 * Holds the calendar reminder setting sent from the page. Unlike CUFCalendarReminderTimeBean,
 * enable here is a Boolean rather than 1 or 0, and an absent field stays null.
 */
package com.dravelio.ble.model.receiver;

/**
 * How long before a calendar event the watch reminds, and whether it does.
 */
public class CUFCalendarEventReminderTimeBean {
    /**
     * 提醒开关
     */
    private Boolean enable;
    /**
     * 提前提醒的分钟数
     */
    private Integer minutes;

    public CUFCalendarEventReminderTimeBean() {
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }
}
