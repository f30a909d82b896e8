/*
 * Receives firmware-upgrade events and reports each one to the single JS callback given at
 * construction, as a CUFFirmwareUpgradeBean whose first argument is a stage code. Start and
 * progress use 3, completion uses 4, and errors use 5 with the code and message attached. Download
 * start, download complete and abort send nothing, so JS sees no event for them.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.dravelio.ble.model.callback.CUFFirmwareUpgradeBean;
import com.dravelio.ble.model.callback.UpgradeErrorBean;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFOtaListener implements CRPBleFirmwareUpgradeListener {


    /**
     * Held for the listener's whole life and reused for every event, which relies on keep-alive
     * invocation.
     */
    private SimpleJSCallback callback;


    public CUFOtaListener(SimpleJSCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFirmwareDownloadStarting() {
    }

    @Override
    public void onFirmwareDownloadComplete() {
    }

    @Override
    public void onUpgradeProgressStarting(boolean isSupportHrv) {
        CUFFirmwareUpgradeBean upgradeBean = new CUFFirmwareUpgradeBean(3, isSupportHrv?1:0);
        callback.invokeAndKeepAlive(upgradeBean);
    }

    @Override
    public void onUpgradeProgressChanged(int percent, float speed) {
        // Only the percent is forwarded; the speed is dropped.
        CUFFirmwareUpgradeBean upgradeBean = new CUFFirmwareUpgradeBean(3);
        upgradeBean.setUpgradeProgress(percent);
        callback.invokeAndKeepAlive(upgradeBean);
    }

    @Override
    public void onUpgradeCompleted() {
        CUFFirmwareUpgradeBean upgradeBean = new CUFFirmwareUpgradeBean(4);
        callback.invokeAndKeepAlive(upgradeBean);
    }

    @Override
    public void onUpgradeAborted() {
    }

    @Override
    public void onError(int errorCode, String message) {

        CUFFirmwareUpgradeBean upgradeBean = new CUFFirmwareUpgradeBean(5);
        upgradeBean.setUpgradeError(new UpgradeErrorBean(errorCode,message));
        callback.invokeAndKeepAlive(upgradeBean);
    }
}
