package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.Collections;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

/**
 * Square cell of an image picking grid. Items are Strings: a picked image's path, or the add
 * tile's marker ("选择"). A tap on the add tile reports onItemClick(position) so the screen can
 * open the picker; a tap on an image's delete mark reports removeItemAt(position); a tap on an
 * image shows it large.
 */
public class ImageSelectItemType extends ItemType<ImageSelectItemType.ViewHolder> {

    public Context context;
    public final ItemListView listener;
    /**
     * The list entry that stands for the add tile rather than an image.
     */
    public String addTile = "选择";

    public ImageSelectItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        // A cell is as tall as it is wide, whatever the grid's column width.
        FrameLayout cell = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, widthMeasureSpec);
            }
        };
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView img = new ImageView(context);
        cell.addView(img, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        ImageView imgDelete = new ImageView(context);
        imgDelete.setImageResource(android.R.drawable.ic_delete);
        cell.addView(imgDelete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, img, imgDelete);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        String path = (String) item;
        if (addTile.equals(path)) {
            viewHolder.img.setScaleType(ImageView.ScaleType.CENTER);
            viewHolder.img.setImageResource(android.R.drawable.ic_menu_add);
            viewHolder.imgDelete.setVisibility(View.GONE);
            // The position is read at tap time, so it stays right after images before it are
            // removed.
            viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        } else {
            viewHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader2.loadImage(context, path, viewHolder.img);
            viewHolder.imgDelete.setVisibility(View.VISIBLE);
            viewHolder.imgDelete.setOnClickListener(v -> listener.removeItemAt(holder.getAdapterPosition()));
            viewHolder.itemView.setOnClickListener(v -> {
                ImageBrowser imageBrowser = new ImageBrowser(context);
                imageBrowser.setImageList(Collections.singletonList(path), 0);
                imageBrowser.show();
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public ImageView imgDelete;

        public ViewHolder(View view, ImageView img, ImageView imgDelete) {
            super(view);
            this.img = img;
            this.imgDelete = imgDelete;
        }
    }
}
