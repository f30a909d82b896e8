/*
 * Carries a single type as a String; unlike the Integer variant, any text, empty or null, is
 * accepted.
 */
package com.dravelio.ble.model.receiver;

public class CUFTypeStringBean {
    private String type;

    public CUFTypeStringBean(String type) {
        this.type = type;
    }

    public CUFTypeStringBean() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
