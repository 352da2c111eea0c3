/*
 * Shows one already-chosen entry as a text chip with a close icon. The bound item is a plain
 * String. Tapping the icon asks the ItemListView to remove the entry at the row's current adapter
 * position, and the removal itself happens in that listener. Rapid repeat taps are dropped through
 * AdapterFactory.isFastClick.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * 已选
 */
public class JingLuoSelectHeaderType extends ItemType<JingLuoSelectHeaderType.ViewHolder> {

    public JingLuoSelectHeaderType(Context context, ItemListView  itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemListView itemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.layout_jingluo_select, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;
        // The data list for this type must hold Strings; any other item type fails this cast with
        // a ClassCastException.
        String content = (String) item;
        holder.txtName.setText(content);
        holder.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdapterFactory.isFastClick()) return;
                // The position is read at tap time, not at bind time, so it reflects the row's
                // place after earlier rows have been removed and the list has shifted.
                itemClickListener.removeItemAt(h.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.img_close)
        public ImageView imgClose;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
