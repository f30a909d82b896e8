/*
 * Forwards HRV events from a CRPBleConnection to three JS callbacks: support as 1 or 0, and each
 * live value unchanged. History entries are sent after each Date is rescaled in place so its
 * millisecond field holds seconds, as the other health listeners do.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPHistoryHrvInfo;
import com.crrepa.ble.conn.listener.CRPNewHrvChangeListener;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;
import java.util.List;

public class CUFHrvListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback isSupport, SimpleJSCallback hrv, SimpleJSCallback history) {
        crpBleConnection.setNewHrvListener(new CRPNewHrvChangeListener() {
            @Override
            public void onSupportHrv(boolean supported) {
                isSupport.invokeAndKeepAlive(supported?1:0);
            }

            @Override
            public void onHrv(int hrvValue) {
                hrv.invokeAndKeepAlive(hrvValue);
            }

            @Override
            public void onHistoryHrv(List<CRPHistoryHrvInfo> historyHrvInfo) {
                for (int i = 0; i < historyHrvInfo.size(); i++) {
                    // A getTime() of 1,700,000,000,000 becomes a Date of 1,700,000,000; an empty
                    // list is forwarded unchanged.
                    historyHrvInfo.get(i).setDate(new Date(historyHrvInfo.get(i).getDate().getTime()/1000));
                }
                history.invokeAndKeepAlive(historyHrvInfo);
            }
        });
    }
}
