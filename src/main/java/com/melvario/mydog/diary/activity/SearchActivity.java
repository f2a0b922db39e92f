/*
 * Opened through start(), which passes a keyword string and an int as the "keyword" and "type"
 * extras.
 */
package com.melvario.mydog.diary.activity;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class SearchActivity extends AppCompatActivity {

    public static void start(Context context, String keyword, int type) {
        context.startActivity(new Intent(context, SearchActivity.class).putExtra("keyword", keyword).putExtra("type", type));
    }
}
