/*
 * Bridges blood-oxygen events from a CRPBleConnection to five JS callbacks, one per event kind,
 * through a single anonymous listener. Booleans reach JS as 1 or 0 and readings pass through
 * unchanged. Before sending, times are rescaled from milliseconds to seconds in place on the
 * library's own objects. Each callback is invoked with keep-alive, so it fires on every later
 * event and not just the first.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPBloodOxygenInfo;
import com.crrepa.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;
import java.util.List;

public class CUFBloodOxygenListener {
    public void setListener(CRPBleConnection crpBleConnection,
                            SimpleJSCallback continueState,
                            SimpleJSCallback timingMeasure,
                            SimpleJSCallback bloodOxygen,
                            SimpleJSCallback history,
                            SimpleJSCallback continueBloodOxygen) {
        crpBleConnection.setBloodOxygenChangeListener(new CRPBloodOxygenChangeListener() {
            @Override
            public void onContinueState(boolean enabled) {
                continueState.invokeAndKeepAlive(enabled ? 1 : 0);
            }

            @Override
            public void onTimingMeasure(int bloodOxygen) {
                timingMeasure.invokeAndKeepAlive(bloodOxygen);
            }

            @Override
            public void onBloodOxygen(int bloodOxygenValue) {
                bloodOxygen.invokeAndKeepAlive(bloodOxygenValue);
            }

            @Override
            public void onHistoryBloodOxygen(List<CRPHistoryBloodOxygenInfo> historyBloodOxygen) {
                // Rewrites each entry's Date so its millisecond field holds seconds: a getTime()
                // of 1,700,000,000,000 becomes 1,700,000,000. An empty list is sent as is.
                for (int i = 0; i < historyBloodOxygen.size(); i++) {
                    historyBloodOxygen.get(i).setDate(new Date(historyBloodOxygen.get(i).getDate().getTime() / 1000));
                }
                history.invokeAndKeepAlive(historyBloodOxygen);
            }

            @Override
            public void onContinueBloodOxygen(CRPBloodOxygenInfo bloodOxygenInfo) {
                // The start time is divided by 1000 so it uses the same seconds scale as the
                // history entries.
                bloodOxygenInfo.setStartTime(bloodOxygenInfo.getStartTime() / 1000);
                continueBloodOxygen.invokeAndKeepAlive(bloodOxygenInfo);
            }
        });
    }
}
