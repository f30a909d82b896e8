/*
 * Forwards battery events from a CRPBleConnection to two JS callbacks: whether battery
 * subscription is supported, sent as 1 or 0, and each reported battery level, sent unchanged.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFDeviceBatteryListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback support,SimpleJSCallback battery) {
        crpBleConnection.setDeviceBatteryListener(new CRPDeviceBatteryListener() {
            @Override
            public void onSubscribe(boolean isSupport) {
                support.invokeAndKeepAlive(isSupport?1:0);
            }

            @Override
            public void onDeviceBattery(int batteryLevel) {
                battery.invokeAndKeepAlive(batteryLevel);
            }
        });
    }
}
