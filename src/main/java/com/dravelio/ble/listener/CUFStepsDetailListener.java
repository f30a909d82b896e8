/*
 * Registers a steps-category listener that passes each SDK steps-category object unchanged to the
 * JS callback.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFStepsDetailListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback stepsCategory) {
        crpBleConnection.setStepsCategoryListener(crpStepsCategoryInfo -> {
            stepsCategory.invokeAndKeepAlive(crpStepsCategoryInfo);
        });
    }

}
