/*
 * Passes each number reported by the connection straight to a JS callback that stays alive for
 * later calls.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFCallNumberListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback jsCallback){
        crpBleConnection.setCallNumberListener(number -> jsCallback.invokeAndKeepAlive(number));
    }
}
