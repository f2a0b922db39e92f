/*
 * Decodes an image file into a bitmap and shows it in the widget_test layout of every placed
 * instance of this provider. Two paths lead to show: a "CLICK" broadcast carrying the file path in
 * its "path" extra, and a widget update that reads the path saved under "img" in the "zujian"
 * WidgetPreferences.
 */
package com.melvario.mydog.diary.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.util.WidgetPreferences;

/**
 * The desktop photo widget: it shows the image whose path a "CLICK" broadcast carries, and on
 * each update the one saved under "img".
 */
public class TestWidget extends AppWidgetProvider {

    /**
     * The longest side an image keeps, so that the widget's bitmap stays within what a widget may
     * carry.
     */
    private static final int MAX_SIDE = 1024;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass routes the standard widget broadcasts, such as updates, to onUpdate, so
        // skipping this call would stop onUpdate from running; a "CLICK" action is handled only
        // here.
        super.onReceive(context, intent);
        if ("CLICK".equals(intent.getAction())) {
            show(context, intent.getStringExtra("path"));
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The passed appWidgetIds go unused, because show refreshes every instance anyway; with no
        // saved "img" the path is null and the widgets keep what they show.
        show(context, new WidgetPreferences(context, "zujian").getString("img", null));
    }

    private static void show(Context context, String path) {
        if (path == null) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only reads the image size into outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For example, a 3000×2000 image gives 3000/1024 = 2, so about 1500×1000 is decoded; an
        // image under 1024 gives 0, which max raises to 1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / MAX_SIDE);
        options.inJustDecodeBounds = false;
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_test);
        views.setImageViewBitmap(R.id.iv_widget, BitmapFactory.decodeFile(path, options));
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // All ids of this provider are updated, so a widget placed after the image was chosen
        // shows it too.
        manager.updateAppWidget(manager.getAppWidgetIds(new ComponentName(context, TestWidget.class)), views);
    }
}
