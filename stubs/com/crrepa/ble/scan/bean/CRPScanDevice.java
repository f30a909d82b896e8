// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.scan.bean;

import android.bluetooth.BluetoothDevice;

/** A watch seen by a scan: the Android device, its RSSI and its advertised scan record. */
public class CRPScanDevice {
    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;

    public CRPScanDevice(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public BluetoothDevice getDevice() { return device; }
    public int getRssi() { return rssi; }
    public byte[] getScanRecord() { return scanRecord; }
}
