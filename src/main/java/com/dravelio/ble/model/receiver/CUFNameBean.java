/*
 * Holds the caller name sent from the page; it stays null when not given.
 */
package com.dravelio.ble.model.receiver;

public class CUFNameBean {
    /**
     * 来电联系人名称
     */
    private String name;

    public CUFNameBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
