// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Features a custom key can open. */
public enum CRPCustomKeyType {
    HEART_RATE, BLOOD_OXYGEN, STRESS, STOPWATCH, TIMER, FIND_PHONE
}
