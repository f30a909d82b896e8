// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.callback;

import com.crrepa.ble.conn.bean.CRPPillReminderInfo;

import java.util.List;

/** Answers queryPillReminder. */
public interface CRPPillReminderCallback {
    void onPillReminder(int maxSize, List<CRPPillReminderInfo> reminders);
}
