/*
 * Holds one Gson instance for the whole process, created when the class loads and handed out by
 * get to every caller.
 */
package com.dravelio.ble.utils;

import com.google.gson.Gson;

/**
 * One shared Gson for parsing the JSON strings that the JS side sends.
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson get() {
        return GSON;
    }
}
