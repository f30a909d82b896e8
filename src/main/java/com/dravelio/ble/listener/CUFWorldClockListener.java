/*
 * Passes world-clock events to two JS callbacks, sending the SDK's supported-clock info and clock
 * info objects unchanged.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPSupportWorldClockInfo;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFWorldClockListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback onSupportWorldClock, SimpleJSCallback onWorldClock) {
        crpBleConnection.setWorldClockListener(new CRPWorldClockListener() {
            @Override
            public void onSupportWorldClock(CRPSupportWorldClockInfo crpSupportWorldClockInfo) {
                // The SDK object is sent as is, with no field conversion, unlike the time fields
                // in the training and temperature listeners.
                onSupportWorldClock.invokeAndKeepAlive(crpSupportWorldClockInfo);
            }

            @Override
            public void onWorldClock(CRPWorldClockInfo crpWorldClockInfo) {
                onWorldClock.invokeAndKeepAlive(crpWorldClockInfo);
            }
        });
    }
}
