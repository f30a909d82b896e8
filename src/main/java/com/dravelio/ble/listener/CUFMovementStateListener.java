/*
 * Forwards movement-measurement events from a CRPBleConnection to two JS callbacks, the measure
 * status to one and each measuring value to the other, both as raw ints.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPMovementStateListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFMovementStateListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback state,SimpleJSCallback value) {
        crpBleConnection.setMovementStateListener(new CRPMovementStateListener() {
            @Override
            public void onMeasureState(int status) {
                state.invokeAndKeepAlive(status);
            }

            @Override
            public void onMeasuring(int measuringValue) {
                value.invokeAndKeepAlive(measuringValue);
            }
        });
    }
}
