/*
 * Binds a list of JwtModel days to item_weather cells, writing each day's multi-line toString()
 * into the one text view; the passed list becomes the adapter's data.
 */
package com.melvario.mydog.diary.adapter;

import androidx.annotation.NonNull;

import beiwang.mobilephone.com.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melvario.mydog.diary.entity.JwtModel;

import java.util.List;

/**
 * The daily forecast, one cell a day.
 */
public class DateWeatherAdapter extends BaseQuickAdapter<JwtModel, BaseViewHolder> {

    public DateWeatherAdapter(List<JwtModel> days) {
        super(R.layout.item_weather, days);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, JwtModel day) {
        holder.setText(R.id.tv_text, day.toString());
    }
}
