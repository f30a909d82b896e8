// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.scan.bean;

/** What a scan record says about a watch (see CRPScanRecordParser for the layout). */
public class CRPScanRecordInfo {
    private final Integer firmwareType;
    private final McuPlatform platform;

    public CRPScanRecordInfo(Integer firmwareType, McuPlatform platform) {
        this.firmwareType = firmwareType;
        this.platform = platform;
    }

    /** The firmware type, or null when the record names none. */
    public Integer getFirmwareType() { return firmwareType; }

    /** The chip platform, or null when the record names an unknown one. */
    public McuPlatform getPlatform() { return platform; }

    /** Chip platforms a watch is built on, with the value a scan record carries for each. */
    public enum McuPlatform {
        REALTEK(1), HS(2), SIFLI(3), JIELI(4);

        private final int value;

        McuPlatform(int value) {
            this.value = value;
        }

        public int getValue() { return value; }
    }
}
