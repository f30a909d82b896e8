// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Weather events. */
public interface CRPWeatherChangeListener {
    void onUpdateWeather();
    void onTempUnitChange(int unit);
}
