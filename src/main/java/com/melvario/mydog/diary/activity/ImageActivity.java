/*
 * Opened through start(), which passes the caller's int as the "type" extra; adds no other
 * behaviour.
 */
package com.melvario.mydog.diary.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class ImageActivity extends AppCompatActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, ImageActivity.class).putExtra("type", type));
    }
}
