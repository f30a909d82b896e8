/*
 * Runs one BLE device scan through the CRP client, passes each qualifying device to deviceCallback
 * once per scan, and signals scanCompleteCallback when the scan ends. A device is dropped unless
 * it has a name, a scan record that parses, a firmware type and an MCU platform. deviceList is
 * shared between startScan, which empties it, and onScanning, which reads it to skip repeat
 * addresses and appends to it. The scan length falls back to SCAN_PERIOD when none or a
 * non-positive value is given.
 */
package com.dravelio.ble.listener;

import android.content.Context;

import com.crrepa.ble.CRPBleClient;
import com.crrepa.ble.scan.CRPScanRecordParser;
import com.crrepa.ble.scan.bean.CRPScanDevice;
import com.crrepa.ble.scan.bean.CRPScanRecordInfo;
import com.crrepa.ble.scan.callback.CRPScanCallback;
import com.dravelio.ble.model.common.CUFDeviceBean;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.util.ArrayList;
import java.util.List;

public class CUFScanListener {
    /**
     * Default scan length passed to scanDevice when the caller gives no usable period.
     */
    private static final int SCAN_PERIOD = 10000;

    /**
     * Devices already sent in the current scan; onScanning reads and appends to it, and startScan
     * empties it first.
     */
    List<CUFDeviceBean> deviceList = new ArrayList<>();

    public void startScan(CRPBleClient crpBleClient, Context context, Integer scanPeriod, UniJSCallback deviceCallback, UniJSCallback scanCompleteCallback) {

        deviceList.clear();

        final int searchTimeout;

        // Examples: null or 0 gives SCAN_PERIOD (10000), -5 gives 10000, and 5000 gives 5000.
        if (null == scanPeriod || scanPeriod <= 0) {
            searchTimeout = SCAN_PERIOD;
        } else {
            searchTimeout = scanPeriod;
        }
        crpBleClient.scanDevice(new CRPScanCallback() {
            @Override
            public void onScanning(CRPScanDevice crpScanDevice) {
                String deviceName = crpScanDevice.getDevice().getName();
                String deviceAddress = crpScanDevice.getDevice().getAddress();

                // Unnamed advertisers are ignored before any parsing work is done.
                if (deviceName == null) {
                    return;
                }
                if (null == crpScanDevice.getScanRecord()) {
                    return;
                }
                // The parsed record supplies both the firmware type check and the platform used
                // below.
                CRPScanRecordInfo crpScanRecordInfo = CRPScanRecordParser.parseScanRecord(crpScanDevice.getScanRecord());
                if (null == crpScanRecordInfo) {
                    return;
                }
                if (null == crpScanRecordInfo.getFirmwareType()) {
                    return;
                }
                // Skips addresses already reported in this scan, so each device reaches
                // deviceCallback at most once.
                for (int i = 0; i < deviceList.size(); i++) {
                    if (deviceAddress.equals(deviceList.get(i).getAddress())) {
                        return;
                    }
                }
                CRPScanRecordInfo.McuPlatform platform = crpScanRecordInfo.getPlatform();

                if (null == platform) {
                    return;
                }

                // Stores the platform's numeric value alongside the scan device for the JS side.
                CUFDeviceBean cufDeviceBean = new CUFDeviceBean(crpScanDevice, platform.getValue());
                deviceList.add(cufDeviceBean);
                deviceCallback.invokeAndKeepAlive(cufDeviceBean);
            }

            @Override
            public void onScanComplete(List<CRPScanDevice> list) {
                // Sends only the constant 1; the SDK's list of devices is not forwarded.
                scanCompleteCallback.invokeAndKeepAlive(1);
            }
        }, searchTimeout);
    }
}
