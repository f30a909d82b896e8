/*
 * Relays Bluetooth adapter state broadcasts to a JavaScript callback and drives the BLE connection
 * helper: it reconnects when the adapter comes on and disconnects while it turns off. One static
 * receiver and one static callback serve every registration, and each state is stored on the
 * helper before any case runs.
 */
package com.dravelio.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dravelio.ble.handler.BleConnectHelper;
import com.dravelio.ble.utils.Logger;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class BluetoothStateReceiver extends BroadcastReceiver {
    private static final String BLUETOOTH_STATE_ACTION = "android.bluetooth.adapter.action.STATE_CHANGED";

    /**
     * A single static instance, so unregister removes the same object that register added.
     */
    private static final BluetoothStateReceiver receiver = new BluetoothStateReceiver();
    private static UniJSCallback jsCallback;

    public static void register(Context context, UniJSCallback callback) {
        IntentFilter filter = new IntentFilter();
        filter.setPriority(Integer.MAX_VALUE);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(receiver, filter);

        // A later register call replaces this callback, and it stays set after unregister.
        jsCallback = callback;
    }


    public static void unregister(Context context) {
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback when the extra is absent; it matches no case below, so only the
        // helper's state field changes.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
        Logger.d("bluetooth state changed:" + state);
        BleConnectHelper.bluetoothAdapterState = state;

        switch (state) {
            case BluetoothAdapter.STATE_OFF:
                jsCallback.invokeAndKeepAlive(BluetoothAdapter.STATE_OFF);
                break;

            case BluetoothAdapter.STATE_ON:
                //蓝牙打开，建立连接;无法知道之前是不是重连状态
                BleConnectHelper.getInstance().delayConnect(BleConnectHelper.address);
                jsCallback.invokeAndKeepAlive(BluetoothAdapter.STATE_ON);
                break;

            case BluetoothAdapter.STATE_TURNING_ON:
                jsCallback.invokeAndKeepAlive(BluetoothAdapter.STATE_TURNING_ON);
                break;

            case BluetoothAdapter.STATE_TURNING_OFF:
                //断开连接
                BleConnectHelper.getInstance().establishDisconnect();
                jsCallback.invokeAndKeepAlive(BluetoothAdapter.STATE_TURNING_OFF);
                break;

        }

    }

}
