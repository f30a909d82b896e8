/*
 * Forwards step counts from the connection to two JS callbacks, live and history, wrapping each in
 * a CUFStepsChangeBean tagged with the day it belongs to.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPStepInfo;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import com.dravelio.ble.model.callback.CUFStepsChangeBean;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFStepsListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback stepChange, SimpleJSCallback historyStepChange) {


        // One bean instance is reused by both handlers; every event overwrites its day and
        // stepsInfo just before it is sent.
        CUFStepsChangeBean cufStepsChangeBean = new CUFStepsChangeBean();

        crpBleConnection.setStepChangeListener(new CRPStepChangeListener() {
            @Override
            public void onStepChange(CRPStepInfo crpStepInfo) {
                // Live step changes are always tagged TODAY, while history events use the SDK's
                // day.
                cufStepsChangeBean.setDay(CRPHistoryDay.TODAY);
                cufStepsChangeBean.setStepsInfo(crpStepInfo);
                stepChange.invokeAndKeepAlive(cufStepsChangeBean);
            }

            @Override
            public void onHistoryStepChange(CRPHistoryDay crpHistoryDay, CRPStepInfo crpStepInfo) {
                cufStepsChangeBean.setDay(crpHistoryDay);
                cufStepsChangeBean.setStepsInfo(crpStepInfo);
                historyStepChange.invokeAndKeepAlive(cufStepsChangeBean);
            }
        });
    }

}
