/*
 * Pairs a device address with an int reconnect flag so both travel as one value; the empty
 * constructor leaves them null and zero.
 */
package com.dravelio.ble.model.common;

public class CUFDeviceConBean {

    private String address;
    /**
     * Kept as a plain int, so nothing here limits it to 0 or 1.
     */
    private int isReconnect;

    public CUFDeviceConBean(String address, int isReconnect) {
        this.address = address;
        this.isReconnect = isReconnect;
    }

    public CUFDeviceConBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsReconnect() {
        return isReconnect;
    }

    public void setIsReconnect(int isReconnect) {
        this.isReconnect = isReconnect;
    }
}
