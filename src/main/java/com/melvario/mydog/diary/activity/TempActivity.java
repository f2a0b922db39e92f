/*
 * An AppCompatActivity with no members of its own.
 */
package com.melvario.mydog.diary.activity;

import androidx.appcompat.app.AppCompatActivity;

public class TempActivity extends AppCompatActivity {
}
