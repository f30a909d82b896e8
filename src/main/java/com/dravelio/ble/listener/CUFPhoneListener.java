/*
 * Forwards find-phone events from a CRPBleConnection to two JS callbacks, sending the fixed codes
 * 0 and 255 for the start and completion events, so JS must compare against those values.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFPhoneListener {
    public void setListener(CRPBleConnection crpBleConnection,SimpleJSCallback findPhone,SimpleJSCallback findPhoneComplete){
        crpBleConnection.setFindPhoneListener(new CRPFindPhoneListener() {
            @Override
            public void onFindPhone() {
                findPhone.invokeAndKeepAlive(0);//代表找手机手表发起
            }

            @Override
            public void onFindPhoneComplete() {
                findPhoneComplete.invokeAndKeepAlive(255);
            }
        });
    }
}
