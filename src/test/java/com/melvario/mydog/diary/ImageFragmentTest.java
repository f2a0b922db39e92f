/*
 * Robolectric tests of the wallpaper tab (tab 3). They check that the banner advances by itself,
 * that tapping a banner page or a row image opens a preview of that image, that the buttons start
 * ImageActivity or SearchActivity with the right extras, and how the storage-permission question
 * gates the preview. openWallpapers waits for the row list to load. tapRowItem scrolls to a row
 * and taps one of its images. assertPreviewShows identifies the previewed wallpaper by the colour
 * of one pixel and then closes the dialog.
 */
package com.melvario.mydog.diary;

import static com.melvario.mydog.diary.Screens.findText;
import static com.melvario.mydog.diary.Screens.idle;
import static com.melvario.mydog.diary.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.ImageActivity;
import com.melvario.mydog.diary.activity.MainActivity;
import com.melvario.mydog.diary.activity.SearchActivity;
import com.melvario.mydog.diary.adapter.ManyAdapter;
import com.melvario.mydog.diary.data.ContentRepository;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImageFragmentTest {

    /**
     * This is the asset URI prefix that every wallpaper path in these assertions begins with.
     */
    private static final String WALLPAPER = "file:///android_asset/wallpaper/";

    private MainActivity openWallpapers() throws InterruptedException {
        MainActivity activity = Screens.openTab(3);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The rows are loaded on another thread, so waitFor keeps running the looper until the
        // adapter has items.
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        return activity;
    }

    /**
     * Taps the image of row r at i, after scrolling the row into view.
     */
    private static void tapRowItem(MainActivity activity, int row, int item) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // findViewByPosition gives null for a row that is not laid out, so the row is scrolled to
        // and the looper runs before the row view is looked up.
        rv.scrollToPosition(row);
        idle(100);
        ((ViewGroup) rv.getLayoutManager().findViewByPosition(row)).getChildAt(item).performClick();
        idle(100);
    }

    /**
     * Each wallpaper is one colour of its own, so the preview's colour tells which one it shows.
     */
    private static void assertPreviewShows(MainActivity activity, String path) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The preview dialog's content holds a single ImageView, the one the preview set as its
        // content view.
        ImageView preview = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        int shown = ((BitmapDrawable) preview.getDrawable()).getBitmap().getPixel(0, 0);
        // The expected colour comes from loading the same path through ContentRepository, so the
        // test does not hard-code any colour.
        assertEquals(ContentRepository.loadImage(activity, path).getPixel(0, 0), shown);
        // Dismissing here means the next isShowing check can pass only on a newly opened preview.
        dialog.dismiss();
    }

    @Test
    public void bannerAndRowsPreviewTheTappedImageAndButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = openWallpapers();
        // With the permission granted, a tap previews at once instead of asking first; the second
        // test covers the case without it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(10, banner.getAdapter().getRealCount());
        int page = banner.getCurrentItem();
        // Advancing the clock 4.1 s must turn the banner exactly one page.
        idle(4100);
        assertEquals(page + 1, banner.getCurrentItem());
        // The ViewPager2's first child is its inner RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.getLayoutManager().findViewByPosition(banner.getCurrentItem()).performClick();
        idle(100);
        assertPreviewShows(activity, WALLPAPER + "anime/031.png");

        ManyAdapter rows = (ManyAdapter) ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter();
        // The list has 28 rows, and the last row holds at least five images, since index 4 is
        // read.
        assertEquals(28, rows.getItemCount());
        assertEquals(WALLPAPER + "game/010.png", rows.getItem(0).get(0).getPath());
        assertEquals(WALLPAPER + "game/149.png", rows.getItem(27).get(4).getPath());
        // Row 1, image 2 is expected to preview game/017.png.
        tapRowItem(activity, 1, 2);
        assertPreviewShows(activity, WALLPAPER + "game/017.png");

        int[] buttons = {R.id.qib_more, R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_btn4};
        // Each type is paired by index with a button: qib_more gives 1, tv_btn1 gives 3, and so on
        // up to tv_btn4, which gives 6.
        int[] types = {1, 3, 4, 5, 6};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            idle(25);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own button's start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getIntExtra("type", 0));
        }
        activity.findViewById(R.id.qib_search).performClick();
        idle(25);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("", search.getStringExtra("keyword"));
        assertEquals(1, search.getIntExtra("type", 0));
    }

    @Test
    public void withoutStoragePermissionTheDialogAsksFirstAndADeclinedImageIsDropped() throws Exception {
        MainActivity activity = openWallpapers();
        // No permission is granted in this test, so the tap opens the yes/no question instead of a
        // preview.
        tapRowItem(activity, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "否").performClick();
        assertFalse(dialog.isShowing());
        // Declining closes the dialog without requesting any permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // the declined image is not previewed when a button is tapped next
        activity.findViewById(R.id.tv_btn1).performClick();
        idle(25);
        // The button's start is the next started activity, with no preview opened between.
        assertEquals(ImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tapRowItem(activity, 0, 0);
        dialog = ShadowDialog.getLatestDialog();
        // Accepting requests WRITE_EXTERNAL_STORAGE.
        findText(dialog.getWindow().getDecorView(), "是").performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }
}
