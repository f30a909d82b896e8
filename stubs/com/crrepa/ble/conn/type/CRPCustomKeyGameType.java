// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.type;

/** Games a custom key can open. */
public enum CRPCustomKeyGameType {
    SNAKE, PUZZLE, MAZE
}
