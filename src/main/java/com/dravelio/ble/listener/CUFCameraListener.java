/*
 * Sends a fixed text message to a JS callback whenever the watch triggers its camera action; the
 * event itself carries no data.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFCameraListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback cameraOperation){
        crpBleConnection.setCameraOperationListener(() -> cameraOperation.invokeAndKeepAlive("进入拍照界面"));
    }
}
