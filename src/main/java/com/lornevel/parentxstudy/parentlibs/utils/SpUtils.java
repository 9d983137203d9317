/*
 * Wraps one private preference file named "sp" in static getters and setters. init must run first,
 * as App does, or every other call meets a null field.
 */
package com.lornevel.parentxstudy.parentlibs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {

    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return sp.getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        // apply commits in memory at once and writes to disk in the background.
        sp.edit().putBoolean(key, value).apply();
    }

    public static void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
