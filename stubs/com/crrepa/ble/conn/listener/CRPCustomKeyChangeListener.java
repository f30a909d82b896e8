// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPCustomKeyInfo;
import com.crrepa.ble.conn.type.CRPCustomKeyGameType;
import com.crrepa.ble.conn.type.CRPCustomKeyType;

import java.util.List;

/** Custom key answers. */
public interface CRPCustomKeyChangeListener {
    void onSupportTrainingList(List<Integer> trainingList);
    void onSupportFeatureList(CRPCustomKeyInfo customKeyInfo, List<CRPCustomKeyType> featureList);
    void onSupportGameList(List<CRPCustomKeyGameType> gameList);
    void onSendResult(boolean success);
}
