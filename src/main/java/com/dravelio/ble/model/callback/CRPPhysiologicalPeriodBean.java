/*
 * Holds period-cycle settings as plain numbers for the JS side. The constructor that takes the
 * SDK's CRPPhysiologcalPeriodInfo converts its start Date to seconds and each reminder boolean to
 * 1 or 0. The constructor that takes raw values stores them unchanged, so values passed to it must
 * already be in those forms. The getters and setters move values in and out without any conversion
 * or range checks.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPPhysiologcalPeriodInfo;

public class CRPPhysiologicalPeriodBean {


    public int getPhysiologcalPeriod() {
        return physiologcalPeriod;
    }

    public void setPhysiologcalPeriod(int physiologcalPeriod) {
        this.physiologcalPeriod = physiologcalPeriod;
    }

    public int getMenstrualPeriod() {
        return menstrualPeriod;
    }

    public void setMenstrualPeriod(int menstrualPeriod) {
        this.menstrualPeriod = menstrualPeriod;
    }

    /**
     * When built from the SDK object this is seconds, the SDK Date's milliseconds divided by 1000.
     */
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    /**
     * 1 means the reminder is on and 0 means it is off when filled from the SDK; the other
     * reminder flags follow the same rule.
     */
    public int getMenstrualReminder() {
        return menstrualReminder;
    }

    public void setMenstrualReminder(int menstrualReminder) {
        this.menstrualReminder = menstrualReminder;
    }

    public int getOvulationReminder() {
        return ovulationReminder;
    }

    public void setOvulationReminder(int ovulationReminder) {
        this.ovulationReminder = ovulationReminder;
    }

    public int getOvulationDayReminder() {
        return ovulationDayReminder;
    }

    public void setOvulationDayReminder(int ovulationDayReminder) {
        this.ovulationDayReminder = ovulationDayReminder;
    }

    public int getOvulationEndReminder() {
        return ovulationEndReminder;
    }

    public void setOvulationEndReminder(int ovulationEndReminder) {
        this.ovulationEndReminder = ovulationEndReminder;
    }

    /**
     * Copied directly from the SDK; together with reminderMinute it gives the reminder time, and
     * neither value is range-checked here.
     */
    public int getReminderHour() {
        return reminderHour;
    }

    public void setReminderHour(int reminderHour) {
        this.reminderHour = reminderHour;
    }

    public int getReminderMinute() {
        return reminderMinute;
    }

    public void setReminderMinute(int reminderMinute) {
        this.reminderMinute = reminderMinute;
    }

    /**
     * 生理周期
     */
    private int physiologcalPeriod;
    /**
     * 经期
     */
    private int menstrualPeriod;
    /**
     * 生理周期开始时间
     */
    private long startDate;
    /**
     * 经期开启提醒
     */
    private int menstrualReminder;
    /**
     * 排卵期开启提醒
     */
    private int ovulationReminder;
    /**
     * 排卵日开启提醒
     */
    private int ovulationDayReminder;
    /**
     * 排卵期结束提醒
     */
    private int ovulationEndReminder;
    /**
     * 提醒时间-小时
     */
    private int reminderHour;
    /**
     * 提醒时间-分钟
     */
    private int reminderMinute;

    /**
     * Stores every argument as given: startDate is not divided and the reminder values are not
     * limited to 1 or 0.
     */
    public CRPPhysiologicalPeriodBean(int physiologcalPeriod, int menstrualPeriod, long startDate, int menstrualReminder, int ovulationReminder, int ovulationDayReminder, int ovulationEndReminder, int reminderHour, int reminderMinute) {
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

    /**
     * Empty instance with every field set to 0.
     */
    public CRPPhysiologicalPeriodBean() {
    }

    /**
     * Each SDK value is copied, but startDate and the four reminder booleans are converted as
     * described below.
     */
    public CRPPhysiologicalPeriodBean(CRPPhysiologcalPeriodInfo crpPhysiologcalPeriodInfo) {

        this.physiologcalPeriod = crpPhysiologcalPeriodInfo.getPhysiologcalPeriod();
        this.menstrualPeriod = crpPhysiologcalPeriodInfo.getMenstrualPeriod();
        // Integer division drops the milliseconds, so 86,400,500 ms becomes 86,400; the SDK Date
        // must not be null.
        this.startDate = crpPhysiologcalPeriodInfo.getStartDate().getTime()/1000;
        // true becomes 1 and false becomes 0; the three ovulation reminder lines below follow the
        // same rule.
        this.menstrualReminder = crpPhysiologcalPeriodInfo.isMenstrualReminder() ? 1 : 0;
        this.ovulationReminder = crpPhysiologcalPeriodInfo.isOvulationReminder() ? 1 : 0;
        this.ovulationDayReminder = crpPhysiologcalPeriodInfo.isOvulationDayReminder() ? 1 : 0;
        this.ovulationEndReminder = crpPhysiologcalPeriodInfo.isOvulationEndReminder() ? 1 : 0;
        this.reminderHour = crpPhysiologcalPeriodInfo.getReminderHour();
        this.reminderMinute = crpPhysiologcalPeriodInfo.getReminderMinute();

    }
}
