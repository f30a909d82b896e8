/*
 * Sends the connection's stress events to five JS callbacks, one for each event type. Boolean
 * events become 1 or 0, and the history event has its dates rescaled before the list is sent.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPHistoryStressInfo;
import com.crrepa.ble.conn.bean.CRPTimingStressInfo;
import com.crrepa.ble.conn.listener.CRPStressListener;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.Date;
import java.util.List;

public class CUFStressListener {

    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback supportStress, SimpleJSCallback stressChange, SimpleJSCallback historyChange, SimpleJSCallback timingStateChange, SimpleJSCallback timingChange) {
        crpBleConnection.setStressListener(new CRPStressListener() {
            @Override
            public void onSupportStress(boolean b) {
                // true becomes 1 and false becomes 0, so the JS side receives a number.
                supportStress.invokeAndKeepAlive(b ? 1 : 0);
            }

            @Override
            public void onStressChange(int i) {
                stressChange.invokeAndKeepAlive(i);
            }

            @Override
            public void onHistoryStressChange(List<CRPHistoryStressInfo> list) {
                for (int i = 0; i < list.size(); i++) {
                    // Divides each entry's millisecond time by 1000 and stores the result back
                    // into the same SDK object, so a time of 90,000 becomes a Date whose getTime()
                    // is 90; the list is changed in place.
                    list.get(i).setDate(new Date(list.get(i).getDate().getTime() / 1000));
                }
                historyChange.invokeAndKeepAlive(list);
            }

            @Override
            public void onTimingStressStateChange(boolean b) {
                timingStateChange.invokeAndKeepAlive(b ? 1 : 0);
            }

            @Override
            public void onTimingStressChange(CRPTimingStressInfo crpTimingStressInfo) {
                timingChange.invokeAndKeepAlive(crpTimingStressInfo);
            }
        });
    }
}
