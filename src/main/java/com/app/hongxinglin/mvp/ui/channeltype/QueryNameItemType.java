/*
 * Shows one plain string per row and reports taps to the ItemListView passed in at construction.
 * Each bind sets the text and replaces the row's click listener. A tap is dropped when
 * AdapterFactory.isFastClick reports a quick repeat; otherwise the listener receives the row's
 * position.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class QueryNameItemType extends ItemType<QueryNameItemType.ViewHolder> {
    public ItemListView listener;

    public QueryNameItemType(Context context, ItemListView listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_gensee_query, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Rows must carry String data, and any other type fails this cast.
        String msg = (String) data;
        viewHolder.txtName.setText(msg);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps in quick succession
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // The position is read at tap time rather than captured at bind, so it follows the
                // row if items shift after binding.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
