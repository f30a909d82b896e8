/*
 * Turns the SDK's drink water period into an int-only form. The info constructor copies an SDK
 * object, and the empty constructor with setters takes values filled one by one.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;

/**
 * Drink water reminder period flattened for JS; filled by Gson from the page as well.
 * enable is 1 or 0 instead of the SDK's boolean.
 */
public class CRPDrinkWaterPeriodBean {
    /**
     * 是否开启，1开启，0关闭
     */
    private int enable;
    /**
     * 开始时间-小时
     */
    private int startHour;
    /**
     * 开始时间-分钟
     */
    private int startMinute;
    /**
     * 提醒次数
     */
    private int count;
    /**
     * 提醒间隔（分钟）
     */
    private int period;

    /**
     * info is read without a null check, so a null info throws NullPointerException. For example,
     * an enabled info starting 8:30 with count 6 and period 60 gives enable 1, startHour 8,
     * startMinute 30, count 6 and period 60.
     */
    public CRPDrinkWaterPeriodBean(CRPDrinkWaterPeriodInfo info) {
        // The SDK boolean becomes 1 or 0; the other values are copied unchanged.
        this.enable = info.isEnable() ? 1 : 0;
        this.startHour = info.getStartHour();
        this.startMinute = info.getStartMinute();
        this.count = info.getCount();
        this.period = info.getPeriod();
    }

    /**
     * All fields start at 0, so enable reads as off until it is set.
     */
    public CRPDrinkWaterPeriodBean() {
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}
