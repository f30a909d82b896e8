/*
 * Carries one heart rate record with a start in seconds, the readings, their interval, an all-day
 * flag and the history day. It is built whole by the full constructor or filled through setters.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.type.CRPHistoryDay;

import java.util.List;

/**
 * Heart rate measurement flattened for JS: startTime in seconds and isAllDay as 1 or 0.
 */
public class CRPHeartRateBean {
    /**
     * 开始时间（秒）
     */
    private long startTime;
    /**
     * 心率列表
     */
    private List<Integer> heartRateList;
    /**
     * 测量间隔
     */
    private int timeInterval;
    /**
     * 是否为全天数据，1是，0否
     */
    private int isAllDay;
    /**
     * 历史日期
     */
    private CRPHistoryDay historyDay;

    /**
     * Everything is stored as given. heartRateList is kept by reference, so later changes to the
     * caller's list show through here. isAllDay is expected to be 1 or 0, but nothing checks it.
     */
    public CRPHeartRateBean(long startTime, List<Integer> heartRateList, int timeInterval, int isAllDay, CRPHistoryDay historyDay) {
        this.startTime = startTime;
        this.heartRateList = heartRateList;
        this.timeInterval = timeInterval;
        this.isAllDay = isAllDay;
        this.historyDay = historyDay;
    }

    /**
     * Numbers start at 0; heartRateList and historyDay start as null, so readers must allow for an
     * empty record.
     */
    public CRPHeartRateBean() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<Integer> getHeartRateList() {
        return heartRateList;
    }

    public void setHeartRateList(List<Integer> heartRateList) {
        this.heartRateList = heartRateList;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getIsAllDay() {
        return isAllDay;
    }

    public void setIsAllDay(int isAllDay) {
        this.isAllDay = isAllDay;
    }

    public CRPHistoryDay getHistoryDay() {
        return historyDay;
    }

    public void setHistoryDay(CRPHistoryDay historyDay) {
        this.historyDay = historyDay;
    }
}
