/*
 * Shows a two-column grid of ten tool icons under a feed ad and opens the matching tool screen. A
 * tap only records the adapter position in selectedPosition and calls showAd. The screen is
 * started later, when loadDeferred posts openSelectedTool to the ad container's queue.
 * openSelectedTool maps the stored position to an activity and then clears it, so selectedPosition
 * is the one piece of state shared between the tap and the launch.
 */
package com.melvario.mydog.diary.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import butterknife.BindView;

import com.melvario.mydog.diary.activity.CalculatorActivity;
import com.melvario.mydog.diary.activity.CalenderActivity;
import com.melvario.mydog.diary.activity.CameraThermalActivity;
import com.melvario.mydog.diary.activity.ClockAlarmActivity;
import com.melvario.mydog.diary.activity.CompassActivity;
import com.melvario.mydog.diary.activity.FlashlightActivity;
import com.melvario.mydog.diary.activity.NoteActivity;
import com.melvario.mydog.diary.activity.TempActivity;
import com.melvario.mydog.diary.activity.TimerActivity;
import com.melvario.mydog.diary.activity.WeatherActivity;
import com.melvario.mydog.diary.ad.AdFragment;
import com.melvario.mydog.diary.adapter.FunAdapter;
import com.melvario.mydog.diary.decoration.GridSpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.Arrays;

/**
 * 工具Fragment
 */
public class ToolFrame extends AdFragment {

    /**
     * Icon order fixes the position numbers that openSelectedTool switches on: the first icon is
     * position 0 and the tenth is position 9.
     */
    private Integer[] funIcons = new Integer[]{
            R.mipmap.main2_fun01, R.mipmap.main2_fun02, R.mipmap.main2_fun03,
            R.mipmap.main2_fun04, R.mipmap.main2_fun05, R.mipmap.main2_fun06,
            R.mipmap.main2_fun07, R.mipmap.main2_fun08, R.mipmap.main2_fun09,
            R.mipmap.main2_fun10};

    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    private FunAdapter funAdapter;
    /**
     * -1 means no pending tap; any other value is an adapter position waiting for
     * openSelectedTool.
     */
    private int selectedPosition = -1; // 保存用户选中的工具位置

    /**
     * Starts the activity for the stored position, e.g. position 4 opens CompassActivity; a value
     * outside 0 to 9 matches no case and starts nothing.
     */
    private void openSelectedTool() {
        if (selectedPosition != -1) {
            switch (selectedPosition) {
                case 0:
                    startActivity(new Intent(getContext(), WeatherActivity.class));
                    break;

                case 1:
                    startActivity(new Intent(getContext(), CalenderActivity.class));
                    break;

                case 2:
                    startActivity(new Intent(getContext(), FlashlightActivity.class));
                    break;

                case 3:
                    startActivity(new Intent(getContext(), CalculatorActivity.class));
                    break;

                case 4:
                    startActivity(new Intent(getContext(), CompassActivity.class));
                    break;

                case 5:
                    startActivity(new Intent(getContext(), CameraThermalActivity.class));
                    break;

                case 6:
                    startActivity(new Intent(getContext(), ClockAlarmActivity.class));
                    break;

                case 7:
                    startActivity(new Intent(getContext(), NoteActivity.class));
                    break;

                case 8:
                    startActivity(new Intent(getContext(), TimerActivity.class));
                    break;

                case 9:
                    startActivity(new Intent(getContext(), TempActivity.class));
                    break;
            }
        }

        // Cleared on every path, so a later loadDeferred with no new tap opens nothing instead of
        // reopening the last tool.
        selectedPosition = -1; // 重置点击位置
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tool;
    }

    @Override
    protected void initViews() {
        showFeedAd(fl_feed);
        // Two columns; the decoration is given the same column count and spacings of 12dp and 8dp
        // converted to pixels.
        funList.setLayoutManager(new GridLayoutManager(context, 2));
        funList.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 12), QMUIDisplayHelper.dp2px(context, 8)));
        // Arrays.asList wraps funIcons in order, so adapter positions line up with the cases in
        // openSelectedTool.
        funAdapter = new FunAdapter(Arrays.asList(funIcons));
        funList.setAdapter(funAdapter);
        funAdapter.setOnItemClickListener((adapter, v, position) -> onFunItemClick(adapter, v, position));
    }

    private void onFunItemClick(BaseQuickAdapter adapter, View v, int position) {
        // Only the position is kept here; the tool is opened from loadDeferred, not from the tap.
        selectedPosition = position;
        showAd();
    }

    @Override
    protected void loadDeferred() {
        // Posting runs the launch on a later pass of the main-thread queue rather than inside
        // loadDeferred itself.
        fl_feed.post(() -> openSelectedTool());
    }

}
