/*
 * Registers an SOS listener that sends the constant 1 to the JS callback on each SOS event.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFSosChangeListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback sosChange) {
        crpBleConnection.setSosChangeListener(() -> {
            sosChange.invokeAndKeepAlive(1);
        });
    }

}
