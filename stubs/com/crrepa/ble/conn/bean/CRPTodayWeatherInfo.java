// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** Today's weather. Gson fills it from the page's JSON. */
public class CRPTodayWeatherInfo {
    private String city;
    private int weatherId;
    private int temp;

    public String getCity() { return city; }
    public int getWeatherId() { return weatherId; }
    public int getTemp() { return temp; }
}
