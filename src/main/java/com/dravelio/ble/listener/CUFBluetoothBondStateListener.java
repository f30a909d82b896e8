/*
 * Relays Bluetooth bonding and classic-connection events from CRPBtBluetoothBondManager to four JS
 * callbacks. A BLE disconnect sends the fixed code -2. Bond changes are split by state, so
 * completion and removal go to different callbacks. Connection changes are wrapped, with the
 * device and both states, in one bean.
 */
package com.dravelio.ble.listener;

import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bond.CRPBtBluetoothBondManager;
import com.dravelio.ble.model.callback.CUFBTConnectionStateBean;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

public class CUFBluetoothBondStateListener {
    public void setListener(CRPBtBluetoothBondManager crpBtBluetoothBondManager, CRPBleConnection crpBleConnection, UniJSCallback disconnectCallback, UniJSCallback bondStateCallback,UniJSCallback unbondCallback,UniJSCallback connectionStateCallback) {
        crpBtBluetoothBondManager.setBluetoothBondStateListener(new CRPBtBluetoothBondManager.BluetoothBondStateListener() {
            @Override
            public void onBleDisconnect() {
                // -2 is a fixed code that the JS side must recognise; no device or state is passed
                // with it.
                disconnectCallback.invokeAndKeepAlive(-2);
            }

            @Override
            public void onBondStateChanged(BluetoothDevice bluetoothDevice, int bondState) {
                //匹配完成
                if (bondState==BluetoothDevice.BOND_BONDED){
                    // Any other state, such as BOND_BONDING, sends nothing.
                    bondStateCallback.invokeAndKeepAlive(BluetoothDevice.BOND_BONDED);
                }else if (bondState==BluetoothDevice.BOND_NONE){
                    //匹配取消了
                    unbondCallback.invokeAndKeepAlive(BluetoothDevice.BOND_NONE);
                }
            }

            @Override
            public void onConnectionState(BluetoothDevice bluetoothDevice, int state, int previousState) {
                // Bundles the device, the new state and the previous state, so JS can tell which
                // transition happened from a single call.
                CUFBTConnectionStateBean cufbtConnectionStateBean = new CUFBTConnectionStateBean(bluetoothDevice, state, previousState);
                connectionStateCallback.invokeAndKeepAlive(cufbtConnectionStateBean);
            }
        });


    }
}
