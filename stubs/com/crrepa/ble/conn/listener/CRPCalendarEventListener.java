// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

import com.crrepa.ble.conn.bean.CRPCalendarEventInfo;
import com.crrepa.ble.conn.bean.CRPSavedCalendarEventInfo;

import java.util.List;

/** Calendar event answers. */
public interface CRPCalendarEventListener {
    void onSupportEvent(int maxCount, List<CRPSavedCalendarEventInfo> savedEvents);
    void onEvent(CRPCalendarEventInfo event);
    void onEventReminderTime(boolean enable, int minutes);
}
