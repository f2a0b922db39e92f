/*
 * Test helpers that act as a user would. Robolectric's main looper runs posted work only when its
 * clock is advanced, so every tap is followed by idle. waitFor is for work done on other threads:
 * it sleeps in real time, then runs whatever was posted. openTab launches MainActivity and taps a
 * tab. findText searches a view tree for a visible word.
 */
package com.melvario.mydog.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.MainActivity;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What the tests do as a user would: open a tab, tap a word, let the main looper run.
 */
final class Screens {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Lets the main looper run until the condition holds, for work that other threads hand to it.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The loop gives up after 200 rounds, which is about 5 s of real sleep and 5 s of looper
        // time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            // The real sleep lets the background thread make progress, and idle then runs what it
            // posted to the main looper.
            Thread.sleep(25);
            idle(25);
        }
        assertTrue(condition.getAsBoolean());
        // The extra 100 ms runs work queued after the condition turned true, such as the layout of
        // a filled list.
        idle(100);
    }

    static MainActivity openTab(int index) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) activity.findViewById(R.id.ll_tabs)).getChildAt(index).performClick();
        // The tab's fragment switch runs on the looper, so it has to run before the caller looks
        // for views.
        idle(25);
        return activity;
    }

    /**
     * The first view under root that shows the text, or null. QMUI ends a dialog's title with a
     * zero-width space, which does not count.
     */
    static View findText(View root, String text) {
        // The search is depth-first and checks the root before its children, so the first match in
        // tree order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().replace("\u200B", ""))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
