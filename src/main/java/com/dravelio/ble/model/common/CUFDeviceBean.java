/*
 * Reduces one scan result to name, address, signal strength and platform for the page.
 */
package com.dravelio.ble.model.common;

import com.crrepa.ble.scan.bean.CRPScanDevice;

/**
 * A watch found by a scan, as reported to JS.
 */
public class CUFDeviceBean {
    /**
     * 设备名称
     */
    private String name;
    /**
     * 设备地址
     */
    private String address;
    /**
     * 信号强度
     */
    private int rssi;
    /**
     * 芯片平台
     */
    private int platform;

    /**
     * Name and address come from the BluetoothDevice inside scanDevice, and rssi from scanDevice
     * itself. platform is supplied by the caller, not read from the scan. A null scanDevice or
     * device throws NullPointerException, and getName can return null when the device reports no
     * name.
     */
    public CUFDeviceBean(CRPScanDevice scanDevice, int platform) {
        this.name = scanDevice.getDevice().getName();
        this.address = scanDevice.getDevice().getAddress();
        this.rssi = scanDevice.getRssi();
        this.platform = platform;
    }

    /**
     * Leaves both strings null and both numbers 0 until setters fill them.
     */
    public CUFDeviceBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }
}
