/*
 * Registers an ECG listener on a CRPBleConnection for the measure type named by the string and
 * forwards samples and lifecycle events to five JS callbacks. Fixed codes mark the events: 1 for
 * measure complete, -1 for cancel and -2 for fail. The transfer-complete date is sent as seconds.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;

public class CUFEcgChangeListener {
    public void setListener(CRPBleConnection crpBleConnection,String type, SimpleJSCallback ecgChange, SimpleJSCallback measureComplete, SimpleJSCallback transComplete,SimpleJSCallback cancel,SimpleJSCallback fail) {
        crpBleConnection.setECGChangeListener(new CRPBleECGChangeListener() {
            @Override
            public void onECGChange(int[] ints) {
                ecgChange.invokeAndKeepAlive(ints);
            }

            @Override
            public void onMeasureComplete() {
                measureComplete.invokeAndKeepAlive(1);
            }

            @Override
            public void onTransCpmplete(Date date) {
                transComplete.invokeAndKeepAlive(date.getTime()/1000);
            }

            @Override
            public void onCancel() {
                cancel.invokeAndKeepAlive(-1);
            }

            @Override
            public void onFail() {
                fail.invokeAndKeepAlive(-2);
            }

        }, CRPEcgMeasureType.valueOf(type));
    }
}
