// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Satellite system an EPO file is for. */
public enum CRPEpoType {
    GPS, BEIDOU, GALILEO
}
