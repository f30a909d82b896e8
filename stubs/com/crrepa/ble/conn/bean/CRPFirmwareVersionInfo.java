// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** A firmware version offered for the watch. */
public class CRPFirmwareVersionInfo {
    private String version;
    private String changeNotes;
    private String changeNotesEn;
    private int type;
    private int mcu;
    private boolean tpUpgrade;

    public CRPFirmwareVersionInfo(String version, String changeNotes, String changeNotesEn, int type, int mcu, boolean tpUpgrade) {
        this.version = version;
        this.changeNotes = changeNotes;
        this.changeNotesEn = changeNotesEn;
        this.type = type;
        this.mcu = mcu;
        this.tpUpgrade = tpUpgrade;
    }

    public String getVersion() { return version; }
    public String getChangeNotes() { return changeNotes; }
    public String getChangeNotesEn() { return changeNotesEn; }
    public int getType() { return type; }
    public int getMcu() { return mcu; }
    public boolean isTpUpgrade() { return tpUpgrade; }
}
