/*
 * Forwards GPS events from a CRPBleConnection to four JS callbacks. Path-date lists, live
 * locations and EPO update types pass through unchanged. Only a full path has its time divided by
 * 1000 in place before sending.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPGpsPathInfo;
import com.crrepa.ble.conn.listener.CRPGpsChangeListener;
import com.crrepa.ble.conn.type.CRPEpoType;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.List;

public class CUFGpsChangeListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback gpsHistory, SimpleJSCallback gpsPathChange, SimpleJSCallback locationChange, SimpleJSCallback update) {
            crpBleConnection.setGpsChangeListener(new CRPGpsChangeListener() {
                @Override
                public void onHistoryGpsPathChange(List<Integer> gpsPathDateList) {
                    gpsHistory.invokeAndKeepAlive(gpsPathDateList);
                }

                @Override
                public void onGpsPathChange(CRPGpsPathInfo gpsPathInfo) {
                    // Mutates the library's path object so JS receives the time scaled down by
                    // 1000, so 1,700,000,000,000 becomes 1,700,000,000.
                    gpsPathInfo.setTime(gpsPathInfo.getTime()/1000);
                    gpsPathChange.invokeAndKeepAlive(gpsPathInfo);
                }

                @Override
                public void onLocationChanged(CRPGpsPathInfo.Location location) {
                    locationChange.invokeAndKeepAlive(location);
                }

                @Override
                public void onUpdateEpoChange(CRPEpoType type) {
                    update.invokeAndKeepAlive(type);
                }
            });

    }
}
