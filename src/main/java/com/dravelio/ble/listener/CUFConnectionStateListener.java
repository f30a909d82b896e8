/*
 * Tracks the BLE link state reported by CRPBleConnection in the shared static fields of
 * BleConnectHelper and relays the raw state number to JS. Any state other than 1, 2 or 3 counts as
 * the link being down: the connection is closed, and a delayed reconnect to the stored address is
 * scheduled when reconnection is enabled and the adapter is on. The static state is written before
 * JS is notified, so JS handlers that read it see the new value.
 */
package com.dravelio.ble.listener;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import com.crrepa.ble.conn.CRPBleConnection;
import com.dravelio.ble.enums.CUFConnectionState;
import com.dravelio.ble.handler.BleConnectHelper;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CUFConnectionStateListener {

    public void setListener(CRPBleConnection crpBleConnection, UniJSCallback connectionState) {
        crpBleConnection.setConnectionStateListener(state -> {
            Log.d("ConnectionState",""+state);
            // 1: connecting, 2: connected, 3: disconnecting, anything else: disconnected
            switch (state){
                case 1:
                    BleConnectHelper.connectState= CUFConnectionState.STATE_CONNECTING;
                    break;
                case 2:
                    BleConnectHelper.connectState= CUFConnectionState.STATE_CONNECTED;
                    break;
                case 3:
                    BleConnectHelper.connectState= CUFConnectionState.STATE_DISCONNECTING;
                    break;
                default:
                    BleConnectHelper.connectState= CUFConnectionState.STATE_DISCONNECTED;
                    // The connection is closed before any reconnect is scheduled, so the later
                    // delayConnect call runs after the close.
                    crpBleConnection.close();
                    // No retry is scheduled when the reconnect flag is off, or when the adapter is
                    // in any state other than STATE_ON, including turning on or off.
                    if (BleConnectHelper.isReConnect&&BleConnectHelper.bluetoothAdapterState==BluetoothAdapter.STATE_ON){
                        // Waits RECONNECTION_DELAY seconds on the io scheduler, then calls
                        // delayConnect on the main thread. The address is read when the timer fires.
                        Observable.timer(BleConnectHelper.RECONNECTION_DELAY, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((aLong)-> BleConnectHelper.getInstance().delayConnect(BleConnectHelper.address));
                    }
                    break;
            }
            // connectionState may be null; in that case only the shared state is updated.
            if (connectionState!=null){
                connectionState.invokeAndKeepAlive(state);
            }

        });
    }

}
