/*
 * Opens MainActivity and taps each of the seven children of ll_tabs in turn. After each tap it
 * checks that fl_container holds the expected fragment class and that its view is shown. The order
 * of the array is the tab index that Screens.openTab uses in the other tests, for example 3 for
 * images and 6 for settings.
 */
package com.melvario.mydog.diary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.MainActivity;
import com.melvario.mydog.diary.fragment.CloneFragment;
import com.melvario.mydog.diary.fragment.ImageFragment;
import com.melvario.mydog.diary.fragment.Page1Fragment;
import com.melvario.mydog.diary.fragment.Page2Fragment;
import com.melvario.mydog.diary.fragment.Page3Fragment;
import com.melvario.mydog.diary.fragment.SetFragment;
import com.melvario.mydog.diary.fragment.WidgetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsEachTabsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Class<?>[] expected = {Page1Fragment.class, Page2Fragment.class, Page3Fragment.class, ImageFragment.class,
                CloneFragment.class, WidgetFragment.class, SetFragment.class};
        ViewGroup tabs = activity.findViewById(R.id.ll_tabs);
        // The child count has to equal the number of expected fragments, so a tab that is added or
        // removed fails here.
        assertEquals(expected.length, tabs.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            tabs.getChildAt(i).performClick();
            // Fragment transactions are committed on the main looper, so it must run before
            // findFragmentById sees the new fragment.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
            assertEquals(expected[i], shown.getClass());
            // isShown requires the view and all of its ancestors to be visible and attached to a
            // window.
            assertTrue(shown.getView().isShown());
        }
    }
}
