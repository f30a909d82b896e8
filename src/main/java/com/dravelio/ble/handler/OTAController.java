/*
 * Runs a firmware upgrade over an existing CRPBleConnection. The constructor fixes the file bean
 * and connection, and setCallback picks the JS callback. startOTA opens the file from the bean's
 * path and starts the upgrade with a CUFOtaListener built from whatever callback is set at that
 * moment, so setCallback must come first. abortOTA stops a running upgrade.
 */
package com.dravelio.ble.handler;

import com.crrepa.ble.conn.CRPBleConnection;
import com.dravelio.ble.listener.CUFOtaListener;
import com.dravelio.ble.model.receiver.CUFOtaBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.io.File;

/**
 * Upgrades the watch firmware with the file that CUFOtaBean names, reporting each stage through
 * CUFOtaListener to one JS callback.
 */
public class OTAController {
    private final CUFOtaBean otaBean;
    private final CRPBleConnection bleConnection;
    private SimpleJSCallback callback;

    public OTAController(CUFOtaBean otaBean, CRPBleConnection bleConnection) {
        this.otaBean = otaBean;
        this.bleConnection = bleConnection;
    }

    public void setCallback(SimpleJSCallback callback) {
        this.callback = callback;
    }

    /**
     * Call setCallback first: the listener reports every stage through that callback.
     */
    public void startOTA() {
        File file = new File(otaBean.getFilePath());
        bleConnection.startFirmwareUpgrade(file, new CUFOtaListener(callback));
    }

    public void abortOTA() {
        bleConnection.abortFirmwareUpgrade();
    }
}
