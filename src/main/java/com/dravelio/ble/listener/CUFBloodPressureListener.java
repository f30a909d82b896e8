/*
 * Bridges blood-pressure events from a CRPBleConnection to four JS callbacks through one anonymous
 * listener. The continuous-mode switch goes out as 1 or 0, and a single reading is wrapped with
 * both of its values in one bean. History and continuous results have their times divided by 1000
 * in place before sending.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPBloodPressureInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.dravelio.ble.model.callback.CUFBloodPressureBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;
import java.util.List;

public class CUFBloodPressureListener {
    public void setListener(CRPBleConnection crpBleConnection,
                            SimpleJSCallback continueState,
                            SimpleJSCallback bloodPressure,
                            SimpleJSCallback history,
                            SimpleJSCallback continueBloodPressure) {
        crpBleConnection.setBloodPressureChangeListener(new CRPBloodPressureChangeListener() {
            @Override
            public void onContinueState(boolean enabled) {
                continueState.invokeAndKeepAlive(enabled ? 1 : 0);
            }

            @Override
            public void onBloodPressureChange(int systolic, int diastolic) {
                // Systolic and diastolic arrive as separate ints, so they are packed into one
                // object for the single JS callback.
                CUFBloodPressureBean bean=new CUFBloodPressureBean(systolic,diastolic);
                bloodPressure.invokeAndKeepAlive(bean);
            }

            @Override
            public void onHistoryBloodPressure(List<CRPHistoryBloodPressureInfo> historyBloodPressure) {
                // Each Date is replaced by one whose millisecond value is the old value over 1000,
                // so 1,700,000,000,000 becomes 1,700,000,000 and JS reads seconds. An empty list
                // is forwarded unchanged.
                for (int i = 0; i < historyBloodPressure.size(); i++) {
                    historyBloodPressure.get(i).setDate(new Date(historyBloodPressure.get(i).getDate().getTime() / 1000));
                }
                history.invokeAndKeepAlive(historyBloodPressure);
            }

            @Override
            public void onContinueBloodPressure(CRPBloodPressureInfo bloodPressureInfo) {
                bloodPressureInfo.setStartTime(bloodPressureInfo.getStartTime() / 1000);
                continueBloodPressure.invokeAndKeepAlive(bloodPressureInfo);
            }
        });
    }
}
