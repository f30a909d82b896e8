/*
 * Groups the settings for a cycle reminder: two period values, a start date, four reminder
 * switches and the hour and minute to remind. Every field is a boxed type, so each can be null,
 * and nothing here checks ranges or ties the values to one another. Values go in through the
 * nine-argument constructor or the setters and come out unchanged through the getters.
 */
package com.dravelio.ble.model.receiver;

public class CUFPhysiologicalPeriodBean {

    /**
     * 生理周期标识
     */
    private Integer physiologcalPeriod;

    /**
     * 月经踪期标识
     */
    private Integer menstrualPeriod;

    /**
     * 开始日期
     */
    private Long startDate;

    /**
     * 月经提醒开关标识
     */
    private Boolean menstrualReminder;

    /**
     * 受孕期提醒开关标识
     */
    private Boolean ovulationReminder;

    /**
     * 受孕日提醒开关标识
     */
    private Boolean ovulationDayReminder;

    /**
     * 受孕结束日提醒开关标识
     */
    private Boolean ovulationEndReminder;

    /**
     * 提醒小时数
     */
    private Integer reminderHour;

    /**
     * 提醒分钟数
     */
    private Integer reminderMinute;


    public Integer getPhysiologcalPeriod() {
        return physiologcalPeriod;
    }

    public void setPhysiologcalPeriod(Integer physiologcalPeriod) {
        this.physiologcalPeriod = physiologcalPeriod;
    }

    public Integer getMenstrualPeriod() {
        return menstrualPeriod;
    }

    public void setMenstrualPeriod(Integer menstrualPeriod) {
        this.menstrualPeriod = menstrualPeriod;
    }

    /**
     * Returns the stored Long as is; this class fixes no unit for it and it may be null.
     */
    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    /**
     * Returns a Boolean that may be null, so assigning it straight to a boolean throws
     * NullPointerException; the other three reminder getters behave the same way.
     */
    public Boolean getMenstrualReminder() {
        return menstrualReminder;
    }

    public void setMenstrualReminder(Boolean menstrualReminder) {
        this.menstrualReminder = menstrualReminder;
    }

    public Boolean getOvulationReminder() {
        return ovulationReminder;
    }

    public void setOvulationReminder(Boolean ovulationReminder) {
        this.ovulationReminder = ovulationReminder;
    }

    public Boolean getOvulationDayReminder() {
        return ovulationDayReminder;
    }

    public void setOvulationDayReminder(Boolean ovulationDayReminder) {
        this.ovulationDayReminder = ovulationDayReminder;
    }

    public Boolean getOvulationEndReminder() {
        return ovulationEndReminder;
    }

    public void setOvulationEndReminder(Boolean ovulationEndReminder) {
        this.ovulationEndReminder = ovulationEndReminder;
    }

    /**
     * Neither the hour nor the minute is range-checked, so values such as 25 or -1 are kept
     * exactly as given.
     */
    public Integer getReminderHour() {
        return reminderHour;
    }

    public void setReminderHour(Integer reminderHour) {
        this.reminderHour = reminderHour;
    }

    public Integer getReminderMinute() {
        return reminderMinute;
    }

    public void setReminderMinute(Integer reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    /**
     * The only constructor takes all nine values by position; the four Booleans sit next to each
     * other, as do the two trailing Integers, so swapping two of them still compiles but stores
     * them in the wrong fields. With no empty constructor, new CUFPhysiologicalPeriodBean() does
     * not compile.
     */
    public CUFPhysiologicalPeriodBean(Integer physiologcalPeriod, Integer menstrualPeriod, Long startDate,
                                      Boolean menstrualReminder, Boolean ovulationReminder, Boolean ovulationDayReminder,
                                      Boolean ovulationEndReminder, Integer reminderHour, Integer reminderMinute) {
        this.physiologcalPeriod = physiologcalPeriod;
        this.menstrualPeriod = menstrualPeriod;
        this.startDate = startDate;
        this.menstrualReminder = menstrualReminder;
        this.ovulationReminder = ovulationReminder;
        this.ovulationDayReminder = ovulationDayReminder;
        this.ovulationEndReminder = ovulationEndReminder;
        this.reminderHour = reminderHour;
        this.reminderMinute = reminderMinute;
    }
}
