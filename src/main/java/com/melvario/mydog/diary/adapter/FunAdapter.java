/*
 * Shows a list of drawable resource ids as image tiles; each Integer goes straight to
 * setImageResource, so it must be a valid drawable id.
 */
package com.melvario.mydog.diary.adapter;

import androidx.annotation.NonNull;

import beiwang.mobilephone.com.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The tool grid: one tile a tool icon.
 */
public class FunAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public FunAdapter(List<Integer> icons) {
        super(R.layout.item_fun, icons);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer icon) {
        holder.setImageResource(R.id.iv, icon);
    }
}
