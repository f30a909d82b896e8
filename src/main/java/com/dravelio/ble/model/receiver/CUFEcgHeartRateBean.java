/*
 * Wraps one heart rate value as a boxed Integer, so it can be null when the empty constructor is
 * used.
 */
package com.dravelio.ble.model.receiver;

public class CUFEcgHeartRateBean {

    private Integer heartRate;

    public CUFEcgHeartRateBean(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public CUFEcgHeartRateBean() {
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }
}
