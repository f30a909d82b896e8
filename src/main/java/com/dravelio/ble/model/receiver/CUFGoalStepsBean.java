/*
 * Holds a goal step count as an Integer; it stays null until the constructor or setter supplies
 * one.
 */
package com.dravelio.ble.model.receiver;

public class CUFGoalStepsBean {
    private Integer steps;

    public CUFGoalStepsBean(Integer steps) {
        this.steps = steps;
    }

    public CUFGoalStepsBean() {
    }

    public Integer getSteps() {
        return steps;
    }

    public void setSteps(Integer steps) {
        this.steps = steps;
    }
}
