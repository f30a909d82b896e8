/*
 * Hands every RSSI value reported by the connection to the JS callback through a method reference.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFRssiListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback jsCallback){
        crpBleConnection.setDeviceRssiListener(jsCallback::invokeAndKeepAlive);
    }
}
