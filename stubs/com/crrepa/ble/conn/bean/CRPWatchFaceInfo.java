// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

import java.io.File;

/** A watch face file to install. */
public class CRPWatchFaceInfo {
    private File file;
    private WacthFaceType type;

    public CRPWatchFaceInfo(File file, WacthFaceType type) {
        this.file = file;
        this.type = type;
    }

    public File getFile() { return file; }
    public WacthFaceType getType() { return type; }

    /** Kinds of watch face file. */
    public enum WacthFaceType {
        DEFAULT, SIFLI, JIELI
    }
}
