package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPFirmwareVersionInfo;

/**
 * Holds firmware version details in a form the JS side can use. The SDK constructor copies
 * CRPFirmwareVersionInfo field by field and turns its boolean TP upgrade flag into 1 or 0, while
 * the full constructor takes every value already converted.
 */
public class CRPFirmwareVersionBean {

    /**
     * 版本号
     */
    private String version;

    /**
     * 更新内容
     */
    private String changeNotes;

    /**
     * 更新内容(英文版)
     */
    private String changeNotesEn;

    /**
     * 升级文件类型
     */
    private int type;

    /**
     * Copied directly from the SDK's getMcu().
     */
    private int mcu;

    /**
     * 1 when the SDK reports isTpUpgrade() as true, otherwise 0.
     */
    private int tpUpgrade;

    /**
     * Empty instance: strings are null and the int fields are 0.
     */
    public CRPFirmwareVersionBean() {

    }

    /**
     * The strings are copied by reference; the only converted value is the upgrade flag.
     */
    public CRPFirmwareVersionBean(CRPFirmwareVersionInfo crpFirmwareVersionInfo) {

        this.version = crpFirmwareVersionInfo.getVersion();
        this.changeNotes = crpFirmwareVersionInfo.getChangeNotes();
        this.changeNotesEn = crpFirmwareVersionInfo.getChangeNotesEn();
        this.type = crpFirmwareVersionInfo.getType();
        this.mcu = crpFirmwareVersionInfo.getMcu();
        this.tpUpgrade = crpFirmwareVersionInfo.isTpUpgrade() ? 1 : 0;

    }


    /**
     * The tpUpgrade value is stored exactly as passed, so callers must supply 1 or 0 themselves.
     */
    public CRPFirmwareVersionBean(String version, String changeNotes, String changeNotesEn, int type, int mcu, int tpUpgrade) {
        this.version = version;
        this.changeNotes = changeNotes;
        this.changeNotesEn = changeNotesEn;
        this.type = type;
        this.mcu = mcu;
        this.tpUpgrade = tpUpgrade;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChangeNotes() {
        return changeNotes;
    }

    public void setChangeNotes(String changeNotes) {
        this.changeNotes = changeNotes;
    }

    public String getChangeNotesEn() {
        return changeNotesEn;
    }

    public void setChangeNotesEn(String changeNotesEn) {
        this.changeNotesEn = changeNotesEn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMcu() {
        return mcu;
    }

    public void setMcu(int mcu) {
        this.mcu = mcu;
    }

    /**
     * Returns the int flag as stored, either converted by the SDK constructor or as given to the
     * full constructor.
     */
    public int getTpUpgrade() {
        return tpUpgrade;
    }

    public void setTpUpgrade(int tpUpgrade) {
        this.tpUpgrade = tpUpgrade;
    }
}
