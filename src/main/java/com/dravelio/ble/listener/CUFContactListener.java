/*
 * Reports contact-save outcomes from a CRPBleConnection to JS. The device's contact count goes to
 * the success callback or the failure callback, depending on which event fires, and both callbacks
 * stay alive for later saves.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPContactListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFContactListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback contactSuc, SimpleJSCallback contactFail) {
        crpBleConnection.setContactListener(new CRPContactListener() {
            @Override
            public void onSavedSuccess(int deviceContactSize) {
                contactSuc.invokeAndKeepAlive(deviceContactSize);
            }

            @Override
            public void onSavedFail(int deviceContactSize) {
                contactFail.invokeAndKeepAlive(deviceContactSize);
            }
        });
    }
}
