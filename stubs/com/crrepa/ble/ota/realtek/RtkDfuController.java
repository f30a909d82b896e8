// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.ota.realtek;

/** A firmware upgrade controller; the project only keeps a field of this type. */
public class RtkDfuController {
}
