/*
 * Holds a training-day setting as an int on/off flag and a raw byte of training days, with no
 * conversion between them.
 */
package com.dravelio.ble.model.callback;

public class CRPTrainingDayBean {
    /**
     * 判断此天数是否开启，1表示开启，0表示关闭
     */
    private int enable;
    /**
     * 每天的训练日期
     */
    private byte trainingDays;


    /**
     * Stores both values as passed, with no checks.
     */
    public CRPTrainingDayBean(int enable, byte trainingDays) {
        this.enable = enable;
        this.trainingDays = trainingDays;
    }

    public CRPTrainingDayBean() {
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public byte getTrainingDays() {
        return trainingDays;
    }

    public void setTrainingDays(byte trainingDays) {
        this.trainingDays = trainingDays;
    }
}
