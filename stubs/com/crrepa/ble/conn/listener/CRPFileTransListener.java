// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.listener;

/** Progress of a file or image sent to the watch. */
public interface CRPFileTransListener {
    void onTransProgressStarting();
    void onTransProgressChanged(int percent);
    void onTransCompleted();
    void onError(int errorCode);
}
