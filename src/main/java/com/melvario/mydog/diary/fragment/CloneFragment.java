/*
 * Lets the user pick one of two flows, each reachable from an image and a button, and loads an ad
 * into the feed frame. A click only records the choice in pendingAction and calls
 * requestPendingAction. performPendingAction later reads that choice, plus the shared
 * TransferState lists and status, and then either opens an activity or shows a waiting toast.
 */
package com.melvario.mydog.diary.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import beiwang.mobilephone.com.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvario.mydog.diary.activity.NewActivity;
import com.melvario.mydog.diary.activity.OldActivity;
import com.melvario.mydog.diary.activity.TransmissionActivity;
import com.melvario.mydog.diary.ad.AdFragment;
import com.melvario.mydog.diary.data.TransferState;

public class CloneFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * -1 means no choice yet, 1 the new side and 2 the old side; nothing in this class resets it
     * after use.
     */
    private int pendingAction = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clone;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);
    }

    @Override
    protected void performPendingAction() {
        switch (pendingAction) {
            case 1:
                // The toast replaces NewActivity only when both the send list and the receive list
                // hold paths.
                if (!TransferState.sendPaths.isEmpty()
                        && !TransferState.receivePaths.isEmpty()) {
                    Toast.makeText(activity, "正在发送中，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(activity, NewActivity.class));
                break;

            case 2:
                // On the old side the same two-list test leads to TransmissionActivity instead.
                // Only when that test fails can transferStatus 1 stop OldActivity from opening
                // with a toast.
                if (!TransferState.sendPaths.isEmpty()
                        && !TransferState.receivePaths.isEmpty()) {
                    startActivity(new Intent(activity, TransmissionActivity.class));
                    return;
                }
                if (TransferState.transferStatus == 1) {
                    Toast.makeText(activity, "正在接收中，请稍后...", Toast.LENGTH_SHORT).show();
                    return;
                }
                startActivity(new Intent(activity, OldActivity.class));
                break;
        }
    }

    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new:
            case R.id.qib_new:
                pendingAction = 1;
                break;

            case R.id.iv_old:
            case R.id.qib_old:
                pendingAction = 2;
                break;
        }
        requestPendingAction();
    }
}
