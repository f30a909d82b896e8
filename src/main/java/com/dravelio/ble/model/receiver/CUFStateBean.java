/*
 * Wraps one Integer state code; the code here gives no meaning to its values and allows null.
 */
package com.dravelio.ble.model.receiver;

public class CUFStateBean {

    private Integer state;

    public CUFStateBean(Integer state) {
        this.state = state;
    }

    public CUFStateBean() {
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }
}
