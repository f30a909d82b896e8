/*
 * Sends temperature events from the connection to four JS callbacks. Boolean states become 1 or 0,
 * and a continuous reading's start time is divided by 1000 before it is sent.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPTempInfo;
import com.crrepa.ble.conn.listener.CRPTempChangeListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFTempChangeListener {

    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback onContinueState, SimpleJSCallback onMeasureTemp, SimpleJSCallback onMeasureState, SimpleJSCallback onContinueTemp) {
        crpBleConnection.setTempChangeListener(new CRPTempChangeListener() {
            @Override
            public void onContinueState(boolean b) {
                // true becomes 1 and false becomes 0; onMeasureState below does the same.
                onContinueState.invokeAndKeepAlive(b ? 1 : 0);
            }

            @Override
            public void onMeasureTemp(float v) {
                onMeasureTemp.invokeAndKeepAlive(v);
            }

            @Override
            public void onMeasureState(boolean b) {
                onMeasureState.invokeAndKeepAlive(b ? 1 : 0);
            }

            @Override
            public void onContinueTemp(CRPTempInfo crpTempInfo) {
                // Changes the SDK object in place: a start time of 5000 becomes 5.
                crpTempInfo.setStartTime(crpTempInfo.getStartTime()/1000);
                onContinueTemp.invokeAndKeepAlive(crpTempInfo);

            }
        });
    }

}
