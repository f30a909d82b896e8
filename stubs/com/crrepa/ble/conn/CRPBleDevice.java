// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn;

import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.StandInWatch;

/** A watch by address; connect() opens a connection to the StandInWatch of that address. */
public class CRPBleDevice {
    private final BluetoothDevice device;
    private CRPBleConnection connection;

    public CRPBleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public String getMacAddress() { return device.getAddress(); }

    public BluetoothDevice getBluetoothDevice() { return device; }

    /**
     * A new connection. Its connection state listener, registered right after this returns, hears
     * on the main looper 1, then 2 if the watch is in range or 0 if it is not.
     */
    public CRPBleConnection connect() {
        StandInWatch watch = StandInWatch.of(getMacAddress());
        connection = new CRPBleConnection(watch);
        connection.postState(1);
        connection.postState(watch.isInRange() ? 2 : 0);
        return connection;
    }

    /** Drops the link of the last connection: its state listener hears 0 on the main looper. */
    public void disconnect() {
        if (connection != null) {
            connection.postState(0);
        }
    }
}
