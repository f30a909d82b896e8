/*
 * Pairs the most calendar events the watch can hold with the events it has saved.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPSavedCalendarEventInfo;

import java.util.List;

/**
 * Calendar event capacity of the watch with the events it has saved.
 */
public class CUFCalendarSupportEventBean {
    /**
     * 最多支持的事件个数
     */
    private int maxCount;
    /**
     * 已保存的事件列表
     */
    private List<CRPSavedCalendarEventInfo> list;

    /**
     * The list is kept by reference, so the caller's later changes to it show through. maxCount is
     * not checked against the list size.
     */
    public CUFCalendarSupportEventBean(int maxCount, List<CRPSavedCalendarEventInfo> list) {
        this.maxCount = maxCount;
        this.list = list;
    }

    public CUFCalendarSupportEventBean() {
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public List<CRPSavedCalendarEventInfo> getList() {
        return list;
    }

    public void setList(List<CRPSavedCalendarEventInfo> list) {
        this.list = list;
    }
}
