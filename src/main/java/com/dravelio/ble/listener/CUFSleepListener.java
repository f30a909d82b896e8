/*
 * Forwards sleep updates from the connection to two JS callbacks, one for live data and one for
 * history, wrapping each in a CUFSleepBean tagged with the day.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPSleepInfo;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.model.callback.CUFSleepBean;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFSleepListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback sleepChange, SimpleJSCallback historySleepChange) {

        // One bean instance is shared by both handlers, so each event overwrites its day and
        // sleepInfo before it is sent.
        CUFSleepBean cufSleepBean = new CUFSleepBean();

        crpBleConnection.setSleepChangeListener(new CRPSleepChangeListener() {
            @Override
            public void onSleepChange(CRPSleepInfo crpSleepInfo) {
                // Live updates are always labelled TODAY; history events carry the day reported by
                // the SDK.
                cufSleepBean.setDay(CRPHistoryDay.TODAY);
                cufSleepBean.setSleepInfo(crpSleepInfo);
                sleepChange.invokeAndKeepAlive(cufSleepBean);
            }

            @Override
            public void onHistorySleepChange(CRPHistoryDay crpHistoryDay, CRPSleepInfo crpSleepInfo) {
                cufSleepBean.setDay(crpHistoryDay);
                cufSleepBean.setSleepInfo(crpSleepInfo);
                historySleepChange.invokeAndKeepAlive(cufSleepBean);
            }
        });
    }

}
