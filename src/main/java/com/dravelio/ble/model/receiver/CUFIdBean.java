/*
 * Wraps a single Integer id that remains null when built with the no-argument constructor.
 */
package com.dravelio.ble.model.receiver;

public class CUFIdBean {
    private Integer id;

    public CUFIdBean(Integer id) {
        this.id = id;
    }

    public CUFIdBean() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
