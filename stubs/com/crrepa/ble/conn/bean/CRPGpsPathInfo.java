// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import com.crrepa.ble.conn.type.CRPEpoType;

import java.util.List;

/** A GPS path recorded at time (ms), with the EPO type used and its locations. */
public class CRPGpsPathInfo {
    private long time;
    private CRPEpoType epoType;
    private List<Location> locationList;

    public CRPGpsPathInfo() {
    }

    public CRPGpsPathInfo(long time, CRPEpoType epoType, List<Location> locationList) {
        this.time = time;
        this.epoType = epoType;
        this.locationList = locationList;
    }

    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public CRPEpoType getEpoType() { return epoType; }
    public List<Location> getLocationList() { return locationList; }

    /** One location of a path. */
    public static class Location {
        private double latitude;
        private double longitude;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() { return latitude; }
        public double getLongitude() { return longitude; }
    }
}
