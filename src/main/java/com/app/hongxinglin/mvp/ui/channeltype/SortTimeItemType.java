/*
 * Binds plain String items into the shared one-line sort row and reports taps to the ItemListView
 * by adapter position only. The caller maps that position back to its own list of texts.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * One choice of a drop-down list of texts (a time range, for example). A tap reports the row's
 * position.
 */
public class SortTimeItemType extends ItemType<SortTimeItemType.ViewHolder> {

    public Context context;
    public final ItemListView listener;

    public SortTimeItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The same one-line row as the category lists.
        View view = inflater.inflate(R.layout.item_sort_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Items must be Strings; any other class throws ClassCastException on this cast.
        viewHolder.txtName.setText((String) item);
        // The position is read at tap time, so it stays correct after the list changes; the text
        // itself is not passed.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
        }
    }
}
