/*
 * Walks the widget tab (tab 5) from the hint dialog to a placed widget showing the picked image.
 * The first start tap shows a one-button hint, and confirming it sets "isTure" in the "zujian"
 * store. Later taps ask for confirmation and then start an image picker. A cancelled pick stores
 * nothing. A picked file is saved under "img" and pushed to the placed widget. A widget created
 * afterwards picks up the same image through the provider's update.
 */
package com.melvario.mydog.diary;

import static com.melvario.mydog.diary.Screens.findText;
import static com.melvario.mydog.diary.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.activity.MainActivity;
import com.melvario.mydog.diary.view.TestWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class WidgetFragmentTest {

    private static View tapStartAndGetDialog(MainActivity activity) {
        activity.findViewById(R.id.qib_start).performClick();
        idle(25);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void hintFlowThenPickedImageReachesWidgetAndStore() throws Exception {
        MainActivity activity = Screens.openTab(5);
        SharedPreferences store = activity.getSharedPreferences("zujian", 0);
        AppWidgetManager manager = AppWidgetManager.getInstance(activity);
        // A widget is placed before anything is picked, so the pick's widget update has an
        // instance to draw into.
        int widget = shadowOf(manager).createWidget(TestWidget.class, R.layout.widget_test);

        View hint = tapStartAndGetDialog(activity);
        assertNotNull(findText(hint, "提示：小组件已生成，请前往窗口小组件将相册小组件拖到桌面"));
        // The hint offers only "是".
        assertNull(findText(hint, "否"));
        findText(hint, "是").performClick();
        // Once this flag is set, the next tap asks for confirmation instead of showing the hint
        // again.
        assertTrue(store.getBoolean("isTure", false));

        View ask = tapStartAndGetDialog(activity);
        assertNotNull(findText(ask, "请先确认是否已将相册小组件拖扯到桌面?"));
        assertNotNull(findText(ask, "否"));
        findText(ask, "是").performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", picker.intent.getType());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        idle(25);
        // A cancelled pick leaves "img" unset.
        assertNull(store.getString("img", null));

        File photo = new File(activity.getFilesDir(), "photo.png");
        Bitmap colour = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // The image is a one-colour 4×4 PNG, so a single pixel identifies it in the widget.
        colour.eraseColor(0xFF336699);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            colour.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        findText(tapStartAndGetDialog(activity), "是").performClick();
        picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(25);
        // The stored value is the file's path, taken from the file URI that the picker returned.
        assertEquals(photo.getPath(), store.getString("img", null));
        ImageView shown = shadowOf(manager).getViewFor(widget).findViewById(R.id.iv_widget);
        // The placed widget now shows the decoded file.
        assertEquals(0xFF336699, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));

        // Creating a widget runs the provider's update, which reloads the saved path from the
        // store.
        int placedLater = shadowOf(manager).createWidget(TestWidget.class, R.layout.widget_test);
        shown = shadowOf(manager).getViewFor(placedLater).findViewById(R.id.iv_widget);
        assertEquals(0xFF336699, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
