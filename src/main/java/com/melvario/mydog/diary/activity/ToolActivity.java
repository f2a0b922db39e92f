/*
 * Fills the window's content area with a ToolFrame.
 */
package com.melvario.mydog.diary.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melvario.mydog.diary.fragment.ToolFrame;

public class ToolActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreate, since the fragment manager restores the earlier ToolFrame and a
        // second one would stack on it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ToolFrame()).commit();
        }
    }
}
