/*
 * Forwards the watch's battery-saving switch to a JS callback as 1 for on and 0 for off, kept
 * alive for repeated reports.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFBatterySavingListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback jsCallback){
        crpBleConnection.setBatterySavingListener(isOn -> jsCallback.invokeAndKeepAlive(isOn?1:0));
    }
}
