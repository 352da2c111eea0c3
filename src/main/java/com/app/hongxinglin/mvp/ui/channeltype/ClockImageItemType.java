/*
 * Shows one image per row from a URL string and forwards taps to an ItemListView.
 * onCreateViewHolder inflates the image layout. onBindViewHolder casts the item to String, loads
 * it through ImageLoader2, and sets a click listener that reports the holder's adapter position to
 * the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

public class ClockImageItemType extends ItemType<ClockImageItemType.ViewHolder> {

    public Context context;
    public final ItemListView listener;
    public ClockImageItemType(Context context, ItemListView listener) {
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
        String url = (String) item;
        ImageLoader2.loadImage(context, url, viewHolder.img);
        // Each bind replaces the previous listener. The position is read with getAdapterPosition()
        // at click time instead of being captured, so a row that moved after binding reports its
        // current index. That index can be RecyclerView.NO_POSITION (-1) while a layout is
        // pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    /**
     * 带有 Id的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
