/*
 * Inflates item_image for each picture and loads the FileInfoBean's path into its ImageView
 * through ImageLoader2. Taps go to the ItemListView given at construction. This type keeps no list
 * of pictures; the position it reports is the caller's only way to find the one tapped.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FileInfoBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

/**
 * One picture of a review, from its FileInfoBean. A tap reports the picture's position, so the
 * review can open it among its other pictures.
 */
public class ColumnDiscussItemType extends ItemType<ColumnDiscussItemType.ViewHolder> {

    public Context context;
    /**
     * It is set once by the constructor, and every row bound by this instance reports its taps to
     * it.
     */
    public final ItemListView listener;

    public ColumnDiscussItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        FileInfoBean fileInfo = (FileInfoBean) item;
        ImageLoader2.loadImage(context, fileInfo.getFilePath(), viewHolder.img);
        // The position is read when the tap happens, not at bind time, so a row that moved reports
        // its current index; a row already removed from the adapter reports
        // RecyclerView.NO_POSITION, which is -1.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
        }
    }
}
