/*
 * Pairs the number of pill reminders the watch can hold with the reminders it has.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPPillReminderInfo;

import java.util.List;

/**
 * How many pill reminders the watch holds and the ones it has.
 */
public class CUFPillReminderBean {
    /**
     * 最多支持的提醒个数
     */
    private int maxSize;
    /**
     * 吃药提醒列表
     */
    private List<CRPPillReminderInfo> list;

    /**
     * The list is kept by reference, and maxSize is not checked against its length.
     */
    public CUFPillReminderBean(int maxSize, List<CRPPillReminderInfo> list) {
        this.maxSize = maxSize;
        this.list = list;
    }

    public CUFPillReminderBean() {
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public List<CRPPillReminderInfo> getList() {
        return list;
    }

    public void setList(List<CRPPillReminderInfo> list) {
        this.list = list;
    }
}
