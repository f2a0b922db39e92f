/*
 * Checks which screen each tap starts. It covers the start buttons of the first three tabs, the
 * ten tiles of ToolActivity, the clone tab's buttons under different TransferState values, and the
 * settings rows, including the share chooser. tap clicks a view, runs the looper 25 ms and takes
 * the next started intent. assertOpens compares that intent's target class name.
 */
package com.melvario.mydog.diary;

import static com.melvario.mydog.diary.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.AboutActivity;
import com.melvario.mydog.diary.activity.CalculatorActivity;
import com.melvario.mydog.diary.activity.CalenderActivity;
import com.melvario.mydog.diary.activity.CameraThermalActivity;
import com.melvario.mydog.diary.activity.ClockAlarmActivity;
import com.melvario.mydog.diary.activity.CompassActivity;
import com.melvario.mydog.diary.activity.FeedbackActivity;
import com.melvario.mydog.diary.activity.FlashlightActivity;
import com.melvario.mydog.diary.activity.NewActivity;
import com.melvario.mydog.diary.activity.NoteActivity;
import com.melvario.mydog.diary.activity.OldActivity;
import com.melvario.mydog.diary.activity.PrivacyActivity;
import com.melvario.mydog.diary.activity.SetPersonalizedActivity;
import com.melvario.mydog.diary.activity.TempActivity;
import com.melvario.mydog.diary.activity.TimerActivity;
import com.melvario.mydog.diary.activity.ToolActivity;
import com.melvario.mydog.diary.activity.TransmissionActivity;
import com.melvario.mydog.diary.activity.WeatherActivity;
import com.melvario.mydog.diary.data.TransferState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Taps the view and returns what it started, or null.
     */
    private static Intent tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle(25);
        // This gives null when nothing was started, which is how the clone test checks that a
        // blocked tap opens no screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pageStartButtonsOpenTheirScreens() {
        Class<?>[] screens = {NoteActivity.class, CalenderActivity.class, ToolActivity.class};
        for (int i = 0; i < screens.length; i++) {
            // Each tab gets a fresh MainActivity, so earlier taps leave nothing behind.
            Activity activity = Screens.openTab(i);
            assertOpens(screens[i], tap(activity, R.id.qib_start));
        }
    }

    @Test
    public void eachToolTileOpensItsTool() {
        // The order of the classes follows the grid's adapter positions, 0 to 9.
        Class<?>[] tools = {WeatherActivity.class, CalenderActivity.class, FlashlightActivity.class,
                CalculatorActivity.class, CompassActivity.class, CameraThermalActivity.class, ClockAlarmActivity.class,
                NoteActivity.class, TimerActivity.class, TempActivity.class};
        Activity activity = Robolectric.setupActivity(ToolActivity.class);
        RecyclerView grid = activity.findViewById(R.id.funList);
        assertEquals(tools.length, grid.getAdapter().getItemCount());
        for (int k = 0; k < tools.length; k++) {
            // A tile that is not laid out has no view, so the grid scrolls to it and the looper
            // runs first.
            grid.scrollToPosition(k);
            idle(100);
            grid.getLayoutManager().findViewByPosition(k).performClick();
            idle(25);
            assertOpens(tools[k], shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void cloneFollowsTransferState() {
        Activity activity = Screens.openTab(4);
        // TransferState is static and outlives a test, so it is cleared here and again at the end
        // to keep other tests unaffected.
        TransferState.sendPaths.clear();
        TransferState.receivePaths.clear();
        TransferState.transferStatus = 0;
        // With both path lists empty and status 0, the buttons and the icons both open the new and
        // old screens.
        assertOpens(NewActivity.class, tap(activity, R.id.qib_new));
        assertOpens(NewActivity.class, tap(activity, R.id.iv_new));
        assertOpens(OldActivity.class, tap(activity, R.id.qib_old));
        assertOpens(OldActivity.class, tap(activity, R.id.iv_old));

        TransferState.transferStatus = 1;
        // With status 1, the old button starts nothing and shows the "receiving" toast, while the
        // new button still opens.
        assertNull(tap(activity, R.id.qib_old));
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
        assertOpens(NewActivity.class, tap(activity, R.id.qib_new));

        TransferState.sendPaths.add("/sdcard/a.jpg");
        TransferState.receivePaths.add("/sdcard/b.jpg");
        // With status still 1 and both path lists non-empty, the new button is blocked with the
        // "sending" toast and the old button opens TransmissionActivity instead.
        assertNull(tap(activity, R.id.qib_new));
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());
        assertOpens(TransmissionActivity.class, tap(activity, R.id.qib_old));
        TransferState.sendPaths.clear();
        TransferState.receivePaths.clear();
        TransferState.transferStatus = 0;
    }

    @Test
    public void settingsRowsOpenTheirScreensAndShare() {
        Activity activity = Screens.openTab(6);
        assertOpens(FeedbackActivity.class, tap(activity, R.id.qib_feedback));
        assertOpens(AboutActivity.class, tap(activity, R.id.qib_about));
        assertOpens(SetPersonalizedActivity.class, tap(activity, R.id.qib_ad_set));
        Intent privacy = tap(activity, R.id.qib_private);
        assertOpens(PrivacyActivity.class, privacy);
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, privacy.getIntExtra("type", -1));

        // Share starts a chooser titled with the app name, which wraps a send intent that carries
        // the text.
        Intent chooser = tap(activity, R.id.qib_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("备忘录", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("这么有趣的APP,赶快搜索备忘录来下载体验下吧!", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
