/*
 * Carries a single Integer type code, null after the empty constructor, with no check on its
 * value.
 */
package com.dravelio.ble.model.receiver;

public class CUFTypeIntegerBean {
    private Integer type;

    public CUFTypeIntegerBean(Integer type) {
        this.type = type;
    }

    public CUFTypeIntegerBean() {
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
