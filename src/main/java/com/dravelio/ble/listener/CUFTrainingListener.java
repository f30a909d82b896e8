/*
 * Sends training events to two JS callbacks. History entries are copied into new
 * CRPHistoryTrainingBean objects, while the live training object is changed in place; all start
 * and end times are divided by 1000.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPHistoryTrainingInfo;
import com.crrepa.ble.conn.bean.CRPTrainingInfo;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.dravelio.ble.model.callback.CRPHistoryTrainingBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.ArrayList;
import java.util.List;

public class CUFTrainingListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback onHistoryTrainingChange, SimpleJSCallback onTrainingChange) {
        crpBleConnection.setTrainingListener(new CRPTrainingChangeListener() {
            @Override
            public void onHistoryTrainingChange(List<CRPHistoryTrainingInfo> list) {
                // Builds a new list that keeps only each entry's start time, divided by 1000, and
                // its type; an empty SDK list sends an empty list.
                List<CRPHistoryTrainingBean> beanList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    beanList.add(new CRPHistoryTrainingBean(list.get(i).getStartTime()/1000,list.get(i).getType()));
                }
                onHistoryTrainingChange.invokeAndKeepAlive(beanList);
            }

            @Override
            public void onTrainingChange(CRPTrainingInfo crpTrainingInfo) {
                // Start and end times are divided in place on the SDK object, for example 120,000
                // becomes 120.
                crpTrainingInfo.setStartTime(crpTrainingInfo.getStartTime()/1000);
                crpTrainingInfo.setEndTime(crpTrainingInfo.getEndTime()/1000);
                onTrainingChange.invokeAndKeepAlive(crpTrainingInfo);
            }
        });
    }

}
