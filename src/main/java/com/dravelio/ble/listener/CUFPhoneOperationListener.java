/*
 * Passes each phone-operation type reported by the connection directly to a JS callback kept alive
 * for repeated events.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFPhoneOperationListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback jsCallback){
        crpBleConnection.setPhoneOperationListener(type -> jsCallback.invokeAndKeepAlive(type));
    }
}
