/*
 * Records a classic Bluetooth connection change as an address and two int states. Only the address
 * is kept from the device object.
 */
package com.dravelio.ble.model.callback;

import android.bluetooth.BluetoothDevice;

/**
 * Classic Bluetooth connection change. Only the device's address is kept, so the JSON stays plain.
 */
public class CUFBTConnectionStateBean {
    /**
     * 设备地址
     */
    private String address;
    /**
     * 当前连接状态
     */
    private int state;
    /**
     * 之前的连接状态
     */
    private int previousState;

    public CUFBTConnectionStateBean(BluetoothDevice device, int state, int previousState) {
        // A null device gives a null address instead of throwing, so the state change can still be
        // reported.
        this.address = device == null ? null : device.getAddress();
        this.state = state;
        this.previousState = previousState;
    }

    /**
     * Leaves address null and both states 0 until setters fill them.
     */
    public CUFBTConnectionStateBean() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPreviousState() {
        return previousState;
    }

    public void setPreviousState(int previousState) {
        this.previousState = previousState;
    }
}
