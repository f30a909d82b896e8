// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import java.util.List;

/** Answers queryMessageList. */
public interface CRPMessageListCallback {
    void onMessageList(List<Integer> messageTypes);
}
