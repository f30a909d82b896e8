/*
 * Keeps the two pressure values of one measurement together so they reach JS as one object.
 */
package com.dravelio.ble.model.callback;

/**
 * Systolic and diastolic pressure of one measurement, sent to JS together.
 */
public class CUFBloodPressureBean {
    /**
     * 收缩压
     */
    private int systolic;
    /**
     * 舒张压
     */
    private int diastolic;

    /**
     * Values are stored unchanged, with no check that systolic is above diastolic.
     */
    public CUFBloodPressureBean(int systolic, int diastolic) {
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    public CUFBloodPressureBean() {
    }

    public int getSystolic() {
        return systolic;
    }

    public void setSystolic(int systolic) {
        this.systolic = systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(int diastolic) {
        this.diastolic = diastolic;
    }
}
