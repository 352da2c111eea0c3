/*
 * Supplies a list row whose only job is to forward taps. onCreateViewHolder inflates
 * item_class_three_talk and binds its rl_discuss area. onBindViewHolder attaches a click handler
 * that passes the tapped view, the row's data object and its adapter position to the ItemListView
 * given at construction.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class DiscussIType extends ItemType<DiscussIType.ViewHolder> {

    public ItemListView clickListener;

    /**
     * The context argument is not stored; only the listener is kept.
     */
    public DiscussIType(Context context, ItemListView clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_class_three_talk, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object o) {

        ((ViewHolder) holder).rlDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens rather than at bind time, so it
                // follows moves in the adapter; RecyclerView reports NO_POSITION (-1) if the row
                // has been removed.
                clickListener.bindItem(view, o, holder.getAdapterPosition());

            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_discuss)
        public RelativeLayout rlDiscuss;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
