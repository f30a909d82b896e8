// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Vibration strength. */
public enum CRPVibrationStrength {
    WEAK, MEDIUM, STRONG
}
