/*
 * Writes debug and error messages to the Android log, always under the same fixed tag, so one log
 * filter shows every message.
 */
package com.dravelio.ble.utils;

import android.util.Log;

/**
 * Debug and error logging under one tag.
 */
public class Logger {
    private static final String TAG = "DravelioBle";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
