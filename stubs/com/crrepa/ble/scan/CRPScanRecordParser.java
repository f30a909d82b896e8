// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.scan;

import com.crrepa.ble.scan.bean.CRPScanRecordInfo;

/**
 * Reads a stand-in scan record, whose layout is the stand-in's own:
 * <pre>
 * byte 0  firmware type, unsigned; 0 = none (getFirmwareType() is then null)
 * byte 1  platform value, unsigned; a value no McuPlatform has gives getPlatform() null
 * </pre>
 * Further bytes are ignored. A null record or one shorter than 2 bytes gives null.
 */
public class CRPScanRecordParser {
    public static CRPScanRecordInfo parseScanRecord(byte[] scanRecord) {
        if (scanRecord == null || scanRecord.length < 2) {
            return null;
        }
        int firmwareType = scanRecord[0] & 0xFF;
        CRPScanRecordInfo.McuPlatform platform = null;
        for (CRPScanRecordInfo.McuPlatform p : CRPScanRecordInfo.McuPlatform.values()) {
            if (p.getValue() == (scanRecord[1] & 0xFF)) {
                platform = p;
            }
        }
        return new CRPScanRecordInfo(firmwareType == 0 ? null : firmwareType, platform);
    }
}
