/*
 * Shows a page with a banner of ten items and a list of 140 items, grouped into rows of five, both
 * taken from ContentRepository categories, plus six buttons that open search or image screens. An
 * item tap stores the item's path in imagePath, and a button tap stores the view id in
 * pendingClickId; both then call requestPendingAction. performPendingAction later previews the
 * stored image or opens the screen for the id, then clears both fields. The list is read on a
 * background thread and handed to the adapter on the UI thread.
 */
package com.melvario.mydog.diary.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a.i0;

import beiwang.mobilephone.com.R;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.melvario.mydog.diary.activity.ImageActivity;
import com.melvario.mydog.diary.activity.SearchActivity;
import com.melvario.mydog.diary.ad.AdFragment;
import com.melvario.mydog.diary.adapter.ImageTitleAdapter;
import com.melvario.mydog.diary.adapter.ManyAdapter;
import com.melvario.mydog.diary.data.ContentRepository;
import com.melvario.mydog.diary.entity.DataModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.ArrayList;
import java.util.List;

public class ImageFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.indicator)
    DrawableIndicator indicator;

    /**
     * Set by the loader thread and read by refreshAdapter on the UI thread; it holds a subList
     * view of the repository's list.
     */
    private List<DataModel> dataList;
    private ManyAdapter adapter;
    //记录待处理的点击 id
    private int pendingClickId = -1;
    //记录壁纸路径
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initViews() {
        loadAd(flFeed);

        // banner
        banner.setAdapter(new ImageTitleAdapter(ContentRepository.getItems("动漫").subList(30, 40)));
        // The banner cycles every 4000 ms through subList(30, 40), which is indices 30 to 39.
        banner.setLoopTime(4000);
        banner.setIndicator(indicator, false);
        // Banner taps and list taps share one flow: record the path, then request the pending
        // action if i0.f returns true for the storage permission name. Otherwise a dialog explains
        // that permission, and its yes action passes the name to i0.p without requesting the
        // action itself.
        banner.setOnBannerListener((object, position) -> {
            imagePath = ((DataModel) object).getPath();
            //储存相册权限
            if (i0.f(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                requestPendingAction();
            } else {
                new QMUIDialog.MessageDialogBuilder(context)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:" +
                                "用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                            i0.p(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                            dialog.dismiss();
                        })
                        .show();

            }
        });

        // rv
        loadDataInBackground();
        // getItem(rowPosition) yields a row list and itemPosition indexes into it; with rows of
        // five, row 2, item 4 is dataList index 14.
        adapter = new ManyAdapter(new ManyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemPosition, int rowPosition) {
                imagePath = adapter.getItem(rowPosition).get(itemPosition).getPath();
                //储存相册权限
                if (i0.f(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    requestPendingAction();
                } else {
                    new QMUIDialog.MessageDialogBuilder(context)
                            .setTitle("使用该功能需要以下权限：")
                            .setMessage("存储权限/照片权限说明:" +
                                    "用于在保存壁纸场景中读取和写入相册和文件内容")
                            .addAction("否", (dialog, index) -> dialog.dismiss())
                            .addAction("是", (dialog, index) -> {
                                i0.p(context, "android.permission.WRITE_EXTERNAL_STORAGE");
                                dialog.dismiss();
                            })
                            .show();

                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void performPendingAction() {
        // Posted to flFeed, so the work runs in a later UI-thread message. imagePath is tested
        // first, so a pending image wins over a stored button id.
        flFeed.post(() -> {
                    if (imagePath != null) {
                        ImagePreview.getInstance()
                                .setContext(requireContext())
                                .setImage(imagePath)
                                .M(true)
                                .N(true)
                                .start();
                    } else if (pendingClickId != -1) {
                        // An id without a case here does nothing.
                        switch (pendingClickId) {
                            case R.id.qib_search:
                                SearchActivity.start(context, "", 1);
                                break;
                            case R.id.qib_more:
                                ImageActivity.start(context, 1);
                                break;
                            case R.id.tv_btn1:
                                ImageActivity.start(context, 3);
                                break;
                            case R.id.tv_btn2:
                                ImageActivity.start(context, 4);
                                break;
                            case R.id.tv_btn3:
                                ImageActivity.start(context, 5);
                                break;
                            case R.id.tv_btn4:
                                ImageActivity.start(context, 6);
                                break;
                        }
                    }
                    // Both fields are cleared after every run, so a later performPendingAction
                    // without a new tap does nothing.
                    imagePath = null;
                    pendingClickId = -1;
                }

        );
    }

    private void loadDataInBackground() {
        new Thread(this::loadDataList).start();
    }

    private void loadDataList() {
        // subList(10, 150) keeps indices 10 to 149, which is 140 items. It throws
        // IndexOutOfBoundsException if the category has fewer than 150 items.
        dataList = ContentRepository.getItems("游戏").subList(10, 150);
        activity.runOnUiThread(this::refreshAdapter);
    }

    /**
     * Builds consecutive rows of five: columnCount runs from 0 to 4, and the item added while it
     * is already 4 closes the row. 140 items give 28 full rows. With 12 items, 2 rows come back
     * and the last 2 items are left out, because a partial row is never added after the loop.
     */
    private List<List<DataModel>> groupIntoRows(List<DataModel> dataList) {
        List<List<DataModel>> rows = new ArrayList<>();
        List<DataModel> currentRow = new ArrayList<>();
        int columnCount = 0;

        for (int i = 0; i < dataList.size(); i++) {
            currentRow.add(dataList.get(i));

            if (columnCount > 3) {
                if (currentRow.size() < 5) break;
                rows.add(currentRow);
                currentRow = new ArrayList<>();
                columnCount = 0;
            } else {
                columnCount++;
            }
        }

        return rows;
    }

    private void refreshAdapter() {
        adapter.setData(groupIntoRows(dataList));
    }

    @OnClick
    public void onClick(View view) {
        // Any view id is stored, but only the ids in performPendingAction's switch lead anywhere.
        // A path left by an image tap that was not carried out must not take precedence.
        imagePath = null;
        pendingClickId = view.getId();
        requestPendingAction();

    }


}
