/*
 * Wraps one sleep record with the day it belongs to; CUFSleepListener reuses one instance and
 * overwrites both fields for every event.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

public class CUFSleepBean {

    /**
     * TODAY for live updates, or the SDK's day for history events.
     */
    private CRPHistoryDay day;

    private CRPSleepInfo sleepInfo;

    public CRPHistoryDay getDay() {
        return day;
    }

    public void setDay(CRPHistoryDay day) {
        this.day = day;
    }

    public CRPSleepInfo getSleepInfo() {
        return sleepInfo;
    }

    public void setSleepInfo(CRPSleepInfo sleepInfo) {
        this.sleepInfo = sleepInfo;
    }
}
