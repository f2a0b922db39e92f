/*
 * A settings page whose rows open one of four activities or share a line of text about the app.
 * Clicks are bound to viewClick, which picks the action by view id. shareText is static and wraps
 * a plain-text send intent in a chooser.
 */
package com.melvario.mydog.diary.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import beiwang.mobilephone.com.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvario.mydog.diary.activity.AboutActivity;
import com.melvario.mydog.diary.activity.FeedbackActivity;
import com.melvario.mydog.diary.activity.PrivacyActivity;
import com.melvario.mydog.diary.activity.SetPersonalizedActivity;
import com.melvario.mydog.diary.ad.AdFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Settings rows all go through viewClick.
 */
public class SetFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    /**
     * Builds an ACTION_SEND intent of type text/plain that carries the text as EXTRA_TEXT, with
     * FLAG_ACTIVITY_NEW_TASK set on it. It shows that intent through a chooser titled with the
     * app_name string.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(
                Intent.createChooser(intent, context.getString(R.string.app_name))
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews() {

    }

    @OnClick
    public void viewClick(View view) {
        // An id without a case does nothing. The share row builds its message around the app name
        // read from resources.
        switch (view.getId()) {
            case R.id.qib_feedback:
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
            case R.id.qib_about:
                startActivity(new Intent(activity, AboutActivity.class));
                break;
            case R.id.qib_share:
                shareText(activity, "这么有趣的APP,赶快搜索" + activity
                        .getString(R.string.app_name) + "来下载体验下吧!");
                break;
            case R.id.qib_ad_set:
                startActivity(new Intent(activity, SetPersonalizedActivity.class));
                break;
            case R.id.qib_private:
                PrivacyActivity.start(activity,0);
                break;
        }
    }


}
