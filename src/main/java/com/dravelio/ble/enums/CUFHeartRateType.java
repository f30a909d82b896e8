/*
 * Maps the type name the page sends to the int the watch takes: TIMING_HEART_RATE gives 1 and
 * DYNAMIC_HEART_RATE gives 2.
 */
package com.dravelio.ble.enums;

/**
 * Heart rate type the JS side names for queryTodayHeartRate. The page sends the constant's name;
 * getValue() is the int handed to the watch.
 */
public enum CUFHeartRateType {
    /**
     * 全天定时测量心率
     */
    TIMING_HEART_RATE(1),
    /**
     * 单次/动态测量心率
     */
    DYNAMIC_HEART_RATE(2);

    private final int value;

    CUFHeartRateType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
