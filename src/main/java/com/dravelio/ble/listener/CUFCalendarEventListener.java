/*
 * Forwards calendar-event replies from a CRPBleConnection to three JS callbacks. The support reply
 * combines the device's maximum event count with its saved events, after each saved event's time
 * is divided by 1000 in place. Single events pass through untouched. The reminder setting is sent
 * as a bean, with the switch as 1 or 0 and the lead time unchanged.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPCalendarEventInfo;
import com.crrepa.ble.conn.bean.CRPSavedCalendarEventInfo;
import com.crrepa.ble.conn.listener.CRPCalendarEventListener;
import com.dravelio.ble.model.callback.CUFCalendarReminderTimeBean;
import com.dravelio.ble.model.callback.CUFCalendarSupportEventBean;
import com.taobao.weex.bridge.SimpleJSCallback;

import java.util.List;

public class CUFCalendarEventListener {
    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback supportCalendarEvents, SimpleJSCallback calendarEvent, SimpleJSCallback calendarReminderTimes) {
        crpBleConnection.setCalendarEventListener(new CRPCalendarEventListener() {
            @Override
            public void onSupportEvent(int maxCount, List<CRPSavedCalendarEventInfo> savedEvents) {
                // Scales every saved event's time down by 1000 before the list is wrapped, so JS
                // receives seconds. An empty list yields a bean with maxCount and no events.
                for (int i = 0; i < savedEvents.size(); i++) {
                    savedEvents.get(i).setTime(savedEvents.get(i).getTime()/1000);
                }
                CUFCalendarSupportEventBean calendarSupportEventBean = new CUFCalendarSupportEventBean(maxCount, savedEvents);
                supportCalendarEvents.invokeAndKeepAlive(calendarSupportEventBean);
            }

            @Override
            public void onEvent(CRPCalendarEventInfo noticeEventInfo) {
                calendarEvent.invokeAndKeepAlive(noticeEventInfo);
            }

            @Override
            public void onEventReminderTime(boolean isOpen, int beforeTime) {
                CUFCalendarReminderTimeBean calendarReminderTimeBean = new CUFCalendarReminderTimeBean(isOpen ? 1 : 0, beforeTime);
                calendarReminderTimes.invokeAndKeepAlive(calendarReminderTimeBean);
            }
        });
    }
}
