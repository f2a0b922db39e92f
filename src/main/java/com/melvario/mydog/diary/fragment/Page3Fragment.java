/*
 * Opens ToolActivity from the start button and loads an ad into the feed frame. The click sets
 * pendingAction to 1 and calls requestPendingAction. performPendingAction posts to flFeed, and the
 * posted code starts the activity only if a click was recorded.
 */
package com.melvario.mydog.diary.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import beiwang.mobilephone.com.R;

import butterknife.BindView;

import com.melvario.mydog.diary.activity.ToolActivity;
import com.melvario.mydog.diary.ad.AdFragment;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public class Page3Fragment extends AdFragment {

    @BindView(R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    //pending action flag
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page3;
    }

    @Override
    protected void initViews() {
        qibStart.setOnClickListener(view -> {
            onStartClick(view);
        });
        loadAd(flFeed);

    }

    @Override
    protected void performPendingAction() {
        flFeed.post(() -> {
            startToolActivity();
        });

    }

    private void startToolActivity() {
        if (pendingAction != -1) {
            startActivity(new Intent(context, ToolActivity.class));
        }
        // The flag is reset after every run, so a performPendingAction that no click preceded
        // starts nothing.
        pendingAction = -1;
    }

    private void onStartClick(View view) {
        pendingAction = 1;
        requestPendingAction();
    }
}
