/*
 * Shows a list of rows, each a list of DataModel, as horizontal strips of equally weighted
 * ImageViews built in code. setData swaps the whole list and redraws; a tap calls the listener
 * with the column index and the row's current adapter position, so the caller can fetch the row
 * through getItem(row) and pick the item by column.
 */
package com.melvario.mydog.diary.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvario.mydog.diary.data.ContentRepository;
import com.melvario.mydog.diary.entity.DataModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of wallpapers, five to a row. A tap reports the item's place in its row and the row's place.
 */
public class ManyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Every row view holds exactly this many images, so each inner list needs at least five items;
     * extra items beyond five are never shown.
     */
    private static final int COLUMNS = 5;

    public interface OnItemClickListener {
        void onItemClick(int itemPosition, int rowPosition);
    }

    private final OnItemClickListener listener;
    /**
     * Starts empty so getItemCount() is 0 before setData runs.
     */
    private List<List<DataModel>> rows = new ArrayList<>();

    public ManyAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<DataModel> getItem(int row) {
        return rows.get(row);
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every row.
     */
    public void setData(List<List<DataModel>> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int gap = QMUIDisplayHelper.dp2px(parent.getContext(), 2);
        for (int i = 0; i < COLUMNS; i++) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Width 0 with weight 1 splits the row evenly; each cell is a fixed 120 dp tall with 2
            // dp margins on all sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, QMUIDisplayHelper.dp2px(parent.getContext(), 120), 1);
            params.setMargins(gap, gap, gap, gap);
            row.addView(image, params);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LinearLayout row = (LinearLayout) holder.itemView;
        List<DataModel> items = rows.get(position);
        for (int i = 0; i < COLUMNS; i++) {
            int itemPosition = i;
            ImageView image = (ImageView) row.getChildAt(i);
            // Reads items 0 to 4 of the row by index, so a row with fewer than five throws here.
            image.setImageBitmap(ContentRepository.loadImage(row.getContext(), items.get(i).getPath()));
            // Reads the holder's position at tap time, not at bind time, so it stays right after
            // rows move; it is NO_POSITION (-1) while the holder is not bound.
            image.setOnClickListener(v -> listener.onItemClick(itemPosition, holder.getAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
