/*
 * Bridges heart-rate events from a CRPBleConnection to six JS callbacks through one anonymous
 * listener. Live and single readings pass through as ints, while history and movement lists have
 * their times divided by 1000 in place. Dynamic and 24-hour results are copied into a
 * CRPHeartRateBean, with the start time in seconds and the all-day flag as 1 or 0. The dynamic
 * result is also wrapped with its history type, so JS can tell which record it belongs to.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPHistoryHeartRateInfo;
import com.crrepa.ble.conn.bean.CRPMovementHeartRateInfo;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;
import com.dravelio.ble.model.callback.CRPHeartRateBean;
import com.dravelio.ble.model.callback.CUFHeartRateBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;
import java.util.List;

public class CUFHeartRateListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback startMeasure, SimpleJSCallback onceMeasure, SimpleJSCallback history, SimpleJSCallback measureComplete,SimpleJSCallback measure24Hour,SimpleJSCallback movement) {
        crpBleConnection.setHeartRateChangeListener(new CRPHeartRateChangeListener() {
            @Override
            public void onMeasuring(int heartRate) {
                startMeasure.invokeAndKeepAlive(heartRate);
            }

            @Override
            public void onOnceMeasureComplete(int heartRate) {
                onceMeasure.invokeAndKeepAlive(heartRate);
            }

            @Override
            public void onHistoryHeartRate(List<CRPHistoryHeartRateInfo> historyHeartRateList) {
                for (int i = 0; i < historyHeartRateList.size(); i++) {
                    // Replaces each entry's Date with one whose millisecond value is the old one
                    // over 1000, so 1,700,000,000,000 becomes 1,700,000,000 and JS reads seconds.
                    historyHeartRateList.get(i).setDate(new Date(historyHeartRateList.get(i).getDate().getTime() / 1000));
                }
                history.invokeAndKeepAlive(historyHeartRateList);
            }

            @Override
            public void onMeasureComplete(CRPHistoryDynamicRateType type, CRPHeartRateInfo heartRateInfo) {
                // Copies only the fields JS needs from the library object, converting the start
                // time to seconds and the boolean all-day flag to 1 or 0.
                CRPHeartRateBean heartRateBean = new CRPHeartRateBean(heartRateInfo.getStartTime() / 1000, heartRateInfo.getHeartRateList(),heartRateInfo.getTimeInterval(),heartRateInfo.isAllDay()?1:0,heartRateInfo.getHistoryDay());
                CUFHeartRateBean cufHeartRateBean = new CUFHeartRateBean(type, heartRateBean);
                measureComplete.invokeAndKeepAlive(cufHeartRateBean);
            }

            @Override
            public void on24HourMeasureResult(CRPHeartRateInfo heartRateInfo) {
                // Built the same way as the dynamic result, but sent without the type wrapper.
                CRPHeartRateBean heartRateBean = new CRPHeartRateBean(heartRateInfo.getStartTime() / 1000, heartRateInfo.getHeartRateList(),heartRateInfo.getTimeInterval(),heartRateInfo.isAllDay()?1:0,heartRateInfo.getHistoryDay());
                measure24Hour.invokeAndKeepAlive(heartRateBean);
            }

            @Override
            public void onMovementMeasureResult(List<CRPMovementHeartRateInfo> movementHeartRateInfoList) {
                for (int i = 0; i < movementHeartRateInfoList.size(); i++) {
                    // Both ends of each movement interval are scaled, so their difference also
                    // comes out in seconds.
                    movementHeartRateInfoList.get(i).setStartTime(movementHeartRateInfoList.get(i).getStartTime()/1000);
                    movementHeartRateInfoList.get(i).setEndTime(movementHeartRateInfoList.get(i).getEndTime()/1000);
                }
                movement.invokeAndKeepAlive(movementHeartRateInfoList);
            }
        });
    }
}
