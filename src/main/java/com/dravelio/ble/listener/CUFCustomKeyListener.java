/*
 * Relays custom-key capability replies and send results from a CRPBleConnection to four JS
 * callbacks through one listener. Training and game lists pass through unchanged. The feature list
 * is paired with the custom-key info in a single bean, and the send outcome is reduced to 1 for
 * success or 0 for failure.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPCustomKeyInfo;
import com.crrepa.ble.conn.listener.CRPCustomKeyChangeListener;
import com.crrepa.ble.conn.type.CRPCustomKeyGameType;
import com.crrepa.ble.conn.type.CRPCustomKeyType;
import com.dravelio.ble.model.callback.CUFCustomKeySupportGameBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.List;

public class CUFCustomKeyListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback supportTrainingList, SimpleJSCallback supportFeatureList, SimpleJSCallback supportGameList, SimpleJSCallback sendResult) {
        crpBleConnection.setCustomKeyListener(new CRPCustomKeyChangeListener() {
            @Override
            public void onSupportTrainingList(List<Integer> trainingList) {
                supportTrainingList.invokeAndKeepAlive(trainingList);
            }

            @Override
            public void onSupportFeatureList(CRPCustomKeyInfo customKeyInfo, List<CRPCustomKeyType> featureList) {
                // The current key info and the list of allowed feature types are needed together,
                // so they are wrapped in one object for one callback.
                CUFCustomKeySupportGameBean customKeySupportGameBean = new CUFCustomKeySupportGameBean(customKeyInfo, featureList);
                supportFeatureList.invokeAndKeepAlive(customKeySupportGameBean);
            }

            @Override
            public void onSupportGameList(List<CRPCustomKeyGameType> gameList) {
                supportGameList.invokeAndKeepAlive(gameList);
            }

            @Override
            public void onSendResult(boolean success) {
                sendResult.invokeAndKeepAlive(success?1:0);
            }
        });
    }
}
