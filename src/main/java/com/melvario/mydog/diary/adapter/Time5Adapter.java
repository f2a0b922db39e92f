/*
 * Binds a list of JwxsModel hours to item_weather cells, writing each hour's multi-line toString()
 * into the one text view; the passed list becomes the adapter's data.
 */
package com.melvario.mydog.diary.adapter;

import androidx.annotation.NonNull;

import beiwang.mobilephone.com.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvario.mydog.diary.entity.JwxsModel;

import java.util.List;

/**
 * The hourly forecast, one column an hour.
 */
public class Time5Adapter extends BaseQuickAdapter<JwxsModel, BaseViewHolder> {

    public Time5Adapter(List<JwxsModel> hours) {
        super(R.layout.item_weather, hours);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JwxsModel hour) {
        holder.setText(R.id.tv_text, hour.toString());
    }
}
