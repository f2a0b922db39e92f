/*
 * Wraps one SharedPreferences file chosen by name; each put goes through apply(), which updates
 * memory at once and writes to disk in the background, so a get straight after sees the new value.
 */
package com.melvario.mydog.diary.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named SharedPreferences store.
 */
public class WidgetPreferences {

    private final SharedPreferences preferences;

    public WidgetPreferences(Context context, String name) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
