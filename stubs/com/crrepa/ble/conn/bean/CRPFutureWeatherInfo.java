// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** Weather of the coming days. Gson fills it from the page's JSON. */
public class CRPFutureWeatherInfo {
    private List<Day> future;

    public List<Day> getFuture() { return future; }

    /** Weather of one day. */
    public static class Day {
        private int weatherId;
        private int minTemp;
        private int maxTemp;

        public int getWeatherId() { return weatherId; }
        public int getMinTemp() { return minTemp; }
        public int getMaxTemp() { return maxTemp; }
    }
}
