package com.dravelio.ble.listener;

import android.bluetooth.BluetoothDevice;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bond.CRPBtBluetoothBondManager;
import com.dravelio.ble.model.callback.CUFBTConnectionStateBean;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * Bridges bond and connection events from the bond manager to JS. The crpBleConnection parameter
 * is not read here.
 */
public class CUFBluetoothBondStateListener {
    public void setListener(CRPBtBluetoothBondManager crpBtBluetoothBondManager, CRPBleConnection crpBleConnection, UniJSCallback disConnect, UniJSCallback isBonded,UniJSCallback nUnbond,UniJSCallback connectionState) {
        crpBtBluetoothBondManager.setBluetoothBondStateListener(new CRPBtBluetoothBondManager.BluetoothBondStateListener() {
            @Override
            public void onBleDisconnect() {
                // A fixed -2 tells JS the BLE link dropped.
                disConnect.invokeAndKeepAlive(-2);
            }

            @Override
            public void onBondStateChanged(BluetoothDevice bluetoothDevice, int i) {
                //匹配完成
                if (i==BluetoothDevice.BOND_BONDED){
                    // 12 and 10 are the values of BluetoothDevice.BOND_BONDED and BOND_NONE. Any
                    // other state, such as BOND_BONDING, sends nothing.
                    isBonded.invokeAndKeepAlive(12);
                }else if (i==BluetoothDevice.BOND_NONE){
                    //匹配取消了
                    nUnbond.invokeAndKeepAlive(10);
                }
            }

            @Override
            public void onConnectionState(BluetoothDevice bluetoothDevice, int i, int i1) {
                // The device and both raw state ints are passed on unchanged in one bean.
                CUFBTConnectionStateBean cufbtConnectionStateBean = new CUFBTConnectionStateBean(bluetoothDevice, i, i1);
                connectionState.invokeAndKeepAlive(cufbtConnectionStateBean);
            }
        });


    }
}
