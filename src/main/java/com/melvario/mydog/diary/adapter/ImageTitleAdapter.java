/*
 * Inflates item_banner for each page and, on every bind, decodes the item's asset image through
 * ContentRepository and sets its title beside it.
 */
package com.melvario.mydog.diary.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import beiwang.mobilephone.com.R;

import com.melvario.mydog.diary.data.ContentRepository;
import com.melvario.mydog.diary.entity.DataModel;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * The banner's pages: a wallpaper with its title.
 */
public class ImageTitleAdapter extends BannerAdapter<DataModel, ImageTitleAdapter.Holder> {

    public ImageTitleAdapter(List<DataModel> items) {
        super(items);
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(Holder holder, DataModel item, int position, int size) {
        // Decodes the bitmap on each bind, on the calling thread; an asset that fails to open
        // gives null, which leaves the image empty.
        holder.image.setImageBitmap(ContentRepository.loadImage(holder.itemView.getContext(), item.getPath()));
        holder.title.setText(item.getTitle());
    }

    /**
     * Looks up the image and title views once per inflated page, so binds skip findViewById.
     */
    static class Holder extends RecyclerView.ViewHolder {

        final ImageView image;
        final TextView title;

        Holder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.iv);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
