// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.util.List;

/** The watch face type of a Sifli watch and its watch face slots. */
public class CRPSifliSupportWatchFaceInfo {
    private int type;
    private List<WatchFace> list;

    public CRPSifliSupportWatchFaceInfo(int type, List<WatchFace> list) {
        this.type = type;
        this.list = list;
    }

    public int getType() { return type; }
    public List<WatchFace> getList() { return list; }

    /** A watch face slot: its id and the largest file it takes (bytes). */
    public static class WatchFace {
        private int id;
        private int maxSize;

        public WatchFace(int id, int maxSize) {
            this.id = id;
            this.maxSize = maxSize;
        }

        public int getId() { return id; }
        public int getMaxSize() { return maxSize; }
    }
}
