package com.dravelio.ble.enums;

/**
 * Connection state of the watch as BleConnectHelper keeps it; CUFConnectionStateListener maps the
 * SDK's state codes onto these.
 */
public enum CUFConnectionState {
    /**
     * 连接中
     */
    STATE_CONNECTING,
    /**
     * 已连接
     */
    STATE_CONNECTED,
    /**
     * 断开中
     */
    STATE_DISCONNECTING,
    /**
     * 已断开
     */
    STATE_DISCONNECTED
}
