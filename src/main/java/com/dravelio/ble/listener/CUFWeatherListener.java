/*
 * Sends weather events to two JS callbacks: a weather-update request carries no data and becomes
 * the constant 1, while a temperature-unit change passes its int through.
 */
package com.dravelio.ble.listener;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.taobao.weex.bridge.SimpleJSCallback;

public class CUFWeatherListener {

    public void setListener(CRPBleConnection crpBleConnection, SimpleJSCallback onUpdateWeather, SimpleJSCallback onTempUnitChange) {
        crpBleConnection.setWeatherChangeListener(new CRPWeatherChangeListener() {
            @Override
            public void onUpdateWeather() {
                // The SDK event has no payload, so the constant 1 only signals that it happened.
                onUpdateWeather.invokeAndKeepAlive(1);
            }

            @Override
            public void onTempUnitChange(int i) {
                onTempUnitChange.invokeAndKeepAlive(i);
            }
        });
    }
}
