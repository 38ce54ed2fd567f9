/*
 * Wraps one private SharedPreferences file. put picks the typed setter from the value's runtime
 * class, and the getters read that type back with a caller-given default.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store (one SharedPreferences file). A value is read back with the getter of
 * the type it was put with.
 */
public class SPtools {
    public static final String FILE_NAME = "zorelib_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // Integer, Long, Boolean and Float keep their type; anything else, Double included, is
        // stored as its toString. A null value stores a null string, which SharedPreferences
        // treats as removing the key.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // put already sees the value.
        editor.apply();
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static int getInteger(Context context, String key, int def) {
        // Reading a key stored with another type throws ClassCastException, for example getInteger
        // on a value put as a Long.
        return sp(context).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return sp(context).getLong(key, def);
    }
}
