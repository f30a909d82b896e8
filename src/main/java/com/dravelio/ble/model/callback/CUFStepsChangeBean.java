/*
 * Wraps a step record with the day it belongs to; CUFStepsListener reuses one instance made with
 * the no-arg constructor and overwrites both fields for each event.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.type.CRPHistoryDay;

public class CUFStepsChangeBean {
    private CRPStepInfo stepsInfo;
    private CRPHistoryDay day;

    /**
     * Note the argument order: the step info comes first, then the day.
     */
    public CUFStepsChangeBean(CRPStepInfo stepsInfo, CRPHistoryDay day) {
        this.stepsInfo = stepsInfo;
        this.day = day;
    }

    public CUFStepsChangeBean() {
    }

    public CRPStepInfo getStepsInfo() {
        return stepsInfo;
    }

    public void setStepsInfo(CRPStepInfo stepsInfo) {
        this.stepsInfo = stepsInfo;
    }

    public CRPHistoryDay getDay() {
        return day;
    }

    public void setDay(CRPHistoryDay day) {
        this.day = day;
    }
}
