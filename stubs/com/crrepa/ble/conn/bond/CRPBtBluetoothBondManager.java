// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bond;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Classic Bluetooth bonding with the watch, through Android's BluetoothDevice. Reports go to the
 * listener on the main looper. Android has no public call that removes a bond, so removeBond and
 * unBondDevice only report BOND_NONE; a test sets the shadow's bond state if it needs it changed.
 * Tests reach the listener through getBluetoothBondStateListener() to report onConnectionState.
 */
public class CRPBtBluetoothBondManager {
    private static final CRPBtBluetoothBondManager INSTANCE = new CRPBtBluetoothBondManager();
    private BluetoothBondStateListener listener;
    private BluetoothDevice device;

    public static CRPBtBluetoothBondManager getInstance() {
        return INSTANCE;
    }

    public void setBluetoothBondStateListener(BluetoothBondStateListener listener) {
        this.listener = listener;
    }

    /** Stand-in: the listener the project registered, so a test can report what Android reports. */
    public BluetoothBondStateListener getBluetoothBondStateListener() {
        return listener;
    }

    /** Asks Android to bond, then reports the device's bond state as it is when the report runs. */
    public void createBond(BluetoothDevice device) {
        this.device = device;
        device.createBond();
        post(l -> l.onBondStateChanged(device, device.getBondState()));
    }

    /** Reports BOND_NONE for the device, and onBleDisconnect() when its BLE link was up too. */
    public void removeBond(BluetoothDevice device, boolean isConnected) {
        this.device = device;
        post(l -> l.onBondStateChanged(device, BluetoothDevice.BOND_NONE));
        if (isConnected) {
            post(BluetoothBondStateListener::onBleDisconnect);
        }
    }

    /** Reports BOND_NONE for the last device this manager bonded or unbonded (null if none). */
    public void unBondDevice() {
        BluetoothDevice last = device;
        post(l -> l.onBondStateChanged(last, BluetoothDevice.BOND_NONE));
    }

    private void post(Consumer<BluetoothBondStateListener> report) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                report.accept(listener);
            }
        });
    }

    /** Hears bonding and classic Bluetooth connection events. */
    public interface BluetoothBondStateListener {
        void onBleDisconnect();

        void onBondStateChanged(BluetoothDevice device, int bondState);

        void onConnectionState(BluetoothDevice device, int state, int previousState);
    }
}
