// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.Date;

/** Physiological period settings. */
public class CRPPhysiologcalPeriodInfo {
    private int physiologcalPeriod;
    private int menstrualPeriod;
    private Date startDate;
    private boolean menstrualReminder;
    private boolean ovulationReminder;
    private boolean ovulationDayReminder;
    private boolean ovulationEndReminder;
    private int reminderHour;
    private int reminderMinute;

    public CRPPhysiologcalPeriodInfo(int physiologcalPeriod, int menstrualPeriod, Date startDate, boolean menstrualReminder, boolean ovulationReminder, boolean ovulationDayReminder, boolean ovulationEndReminder, int reminderHour, int reminderMinute) {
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

    public int getPhysiologcalPeriod() { return physiologcalPeriod; }
    public int getMenstrualPeriod() { return menstrualPeriod; }
    public Date getStartDate() { return startDate; }
    public boolean isMenstrualReminder() { return menstrualReminder; }
    public boolean isOvulationReminder() { return ovulationReminder; }
    public boolean isOvulationDayReminder() { return ovulationDayReminder; }
    public boolean isOvulationEndReminder() { return ovulationEndReminder; }
    public int getReminderHour() { return reminderHour; }
    public int getReminderMinute() { return reminderMinute; }
}
