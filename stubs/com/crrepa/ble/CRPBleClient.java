// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.crrepa.ble.conn.CRPBleDevice;
import com.crrepa.ble.scan.bean.CRPScanDevice;
import com.crrepa.ble.scan.callback.CRPScanCallback;

import java.util.ArrayList;
import java.util.List;

/** Entry point of the SDK: the phone's Bluetooth state, watches by address, and scanning. */
public class CRPBleClient {
    public static CRPBleClient create(Context context) {
        return new CRPBleClient();
    }

    /** True when the phone has a Bluetooth adapter and it is on. */
    public boolean isBluetoothEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /** The watch at this MAC address, as the adapter's remote device; null without an adapter. */
    public CRPBleDevice getBleDevice(String macAddress) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter == null ? null : new CRPBleDevice(adapter.getRemoteDevice(macAddress));
    }

    /**
     * Reports each watch in range (StandInWatch.putInRange) through onScanning, then, timeoutMs
     * later on the main looper, onScanComplete with those devices. With Bluetooth off none is seen.
     */
    public void scanDevice(CRPScanCallback callback, int timeoutMs) {
        List<CRPScanDevice> seen = new ArrayList<>();
        if (isBluetoothEnable()) {
            // onScanning runs at once on the caller's thread for each watch marked in range, while
            // the SDK reports devices only as a Bluetooth scan finds them during the timeout.
            for (StandInWatch watch : StandInWatch.inRange()) {
                CRPScanDevice device = watch.scanDevice();
                seen.add(device);
                callback.onScanning(device);
            }
        }
        new Handler(Looper.getMainLooper()).postDelayed(() -> callback.onScanComplete(seen), timeoutMs);
    }
}
