// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Hand washing reminder: count reminders every period minutes from the start time. */
public class CRPHandWashingPeriodInfo {
    private boolean enable;
    private int startHour;
    private int startMinute;
    private int count;
    private int period;

    public CRPHandWashingPeriodInfo(boolean enable, int startHour, int startMinute, int count, int period) {
        this.enable = enable;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.count = count;
        this.period = period;
    }

    public boolean isEnable() { return enable; }
    public int getStartHour() { return startHour; }
    public int getStartMinute() { return startMinute; }
    public int getCount() { return count; }
    public int getPeriod() { return period; }
}
