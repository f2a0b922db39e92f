/*
 * Turns a picked image into the content of a home-screen album widget. A stored flag under
 * "isTure" steers the flow. The deferred hint dialog at first only tells the user the widget has
 * been generated, and sets the flag. From then on it asks whether the widget is on the desktop,
 * offering yes and no. Yes launches the media picker and an ad, and onMediaPicked hands the chosen
 * path to TestWidget and saves it under "img".
 */
package com.melvario.mydog.diary.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import beiwang.mobilephone.com.R;

import butterknife.BindView;

import com.melvario.mydog.diary.ad.AdFragment;
import com.melvario.mydog.diary.util.WidgetPreferences;
import com.melvario.mydog.diary.view.TestWidget;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.l;
import com.quexin.pickmedialib.m;

public class WidgetFragment extends AdFragment {

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private ActivityResultLauncher<l> pickMediaLauncher;
    private WidgetPreferences preferences;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_widget;
    }

    @Override
    protected void initViews() {
        preferences = new WidgetPreferences(getContext(), "zujian");
        // The start button only calls showAd; the hint dialog is reached through loadDeferred.
        qibStart.setOnClickListener(v -> onStartClick(v));
        showFeedAd(flFeed);
    }

    private void showWidgetHint() {
        // A true flag picks the question about dragging the widget to the desktop; false picks the
        // notice that the widget has been generated.
        showDialog(preferences.getBoolean("isTure", false)
                ? "请先确认是否已将相册小组件拖扯到桌面?" : "提示：小组件已生成，请前往窗口小组件将相册小组件拖到桌面");
    }

    private void onStartClick(View v) {
        showAd();
    }

    private void onMediaPicked(m result) {
        // Nothing happens unless result.d() is true.
        if (result.d()) {
            TestWidget widget = new TestWidget();
            widget.onEnabled(context);
            // The path is both sent out as a "CLICK" broadcast and passed straight to onReceive on
            // the new TestWidget instance.
            Intent intent = new Intent("CLICK");
            intent.putExtra("path", result.c().get(0).d());
            activity.sendBroadcast(intent);
            widget.onReceive(context, intent);
            // The same path is kept under "img" in the widget preferences.
            preferences.putString("img", result.c().get(0).d());
        }
    }

    private void onConfirmDialog(boolean hintConfirmed, QMUIDialog dialog, int which) {
        // The flag captured when the dialog was built decides the branch: false is the first
        // notice, which sets the flag so the next hint asks the question, and true opens the
        // picker.
        if (!hintConfirmed) {
            preferences.putBoolean("isTure", true);
        } else {
            l parameter = new l();
            parameter.h();
            pickMediaLauncher.launch(parameter);
            showAd();
        }
        // Dismissed on both branches.
        dialog.dismiss();
    }

    private void showDialog(String message) { //确定取消对话框
        // Read here and captured by the yes action, so onConfirmDialog acts on the value the
        // dialog was built with.
        boolean hintConfirmed = preferences.getBoolean("isTure", false);
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setTitle(message);
        // The no action exists only once the flag is set; the first notice offers a single yes.
        if (hintConfirmed) {
            builder.addAction("否", (dialog, which) -> {
                dialog.dismiss();
            });
        }
        builder.addAction("是", (dialog, which) -> onConfirmDialog(hintConfirmed, dialog, which));
        builder.create()
                .show();
    }

    @Override
    protected void loadDeferred() {
        // Posted so that the dialog is built on a later main-thread pass.
        flFeed.post(() -> showWidgetHint());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult before the fragment is created, so it is
        // done in onAttach, before the launcher can be used; each result goes to onMediaPicked.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), result ->
        {
            onMediaPicked(result);
        });
    }


}
