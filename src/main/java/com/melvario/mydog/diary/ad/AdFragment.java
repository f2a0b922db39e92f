/*
 * Fixes the order subclasses rely on: onAttach stores the host first, then onCreateView inflates,
 * binds and only then calls initViews(), so context, activity and the bound views are all set
 * there.
 */
package com.melvario.mydog.diary.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of every screen: inflates getLayoutId(), binds it with ButterKnife and calls initViews().
 * No ad network is linked, so the ad steps go straight on: showAd() runs loadDeferred() and
 * requestPendingAction() runs performPendingAction(), and the ad containers stay empty.
 */
public abstract class AdFragment extends Fragment {

    /**
     * Set in onAttach, so null before attach; nothing clears them afterwards, and they keep the
     * old host after detach.
     */
    protected Activity activity;
    protected Context context;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        activity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initViews(), which subclasses use to set up the bound fields.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    protected void loadAd(FrameLayout container) {
    }

    protected void showFeedAd(FrameLayout container) {
    }

    protected void showAd() {
        loadDeferred();
    }

    protected void loadDeferred() {
    }

    /**
     * Runs the action at once, on the caller's stack, with no wait.
     */
    protected void requestPendingAction() {
        performPendingAction();
    }

    protected void performPendingAction() {
    }
}
