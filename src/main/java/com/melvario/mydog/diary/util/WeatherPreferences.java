/*
 * Adds nothing to WidgetPreferences; only the type differs, over whatever store name the caller
 * passes.
 */
package com.melvario.mydog.diary.util;

import android.content.Context;

/**
 * The weather screen's named store: the picked city and the weather host.
 */
public class WeatherPreferences extends WidgetPreferences {

    public WeatherPreferences(Context context, String name) {
        super(context, name);
    }
}
