/*
 * Holds a step length as an Integer with no unit or range enforced; it is null until set.
 */
package com.dravelio.ble.model.receiver;

public class CUFStepLengthBean {
    private Integer length;

    public CUFStepLengthBean(Integer length) {
        this.length = length;
    }

    public CUFStepLengthBean() {
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }
}
