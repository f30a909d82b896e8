/*
 * Pairs a training's start time in seconds with its type. The values are stored exactly as given.
 */
package com.dravelio.ble.model.callback;

/**
 * One history training entry: start time in seconds and the training type.
 */
public class CRPHistoryTrainingBean {
    /**
     * 开始时间（秒）
     */
    private long startTime;
    /**
     * 训练类型
     */
    private int type;

    /**
     * No conversion is done, so a start in milliseconds would be stored as is, off by a factor of
     * 1000.
     */
    public CRPHistoryTrainingBean(long startTime, int type) {
        this.startTime = startTime;
        this.type = type;
    }

    public CRPHistoryTrainingBean() {
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
