// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Sedentary reminder: after period minutes with fewer than steps steps, between the hours. Gson fills it from the page's JSON. */
public class CRPSedentaryReminderPeriodInfo {
    private int period;
    private int steps;
    private int startHour;
    private int endHour;

    public int getPeriod() { return period; }
    public int getSteps() { return steps; }
    public int getStartHour() { return startHour; }
    public int getEndHour() { return endHour; }
}
