/*
 * Renders the header above a comment list. It inflates the header layout, and on bind it reads the
 * comment total from a ClockUserCommentBean. A positive total shows a count label and hides the
 * empty-state panel; otherwise it shows a "no comments" label with the panel visible. The
 * ViewHolder binds its fields through ButterKnife in its constructor, so they are set before any
 * bind call.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class ClockDetailDiscussHeaderType extends ItemType<ClockDetailDiscussHeaderType.ViewHolder> {

    /**
     * Both arguments are ignored, so the type holds no state of its own.
     */
    public ClockDetailDiscussHeaderType(Context context, ItemListView listener) {
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_detail_discuss_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockUserCommentBean data = (ClockUserCommentBean) item;
        // Both branches set linEmpty's visibility, so a recycled holder does not keep the previous
        // row's state. For example, a total of 5 shows "5条评论" and hides the panel, while a total
        // of 0 or less shows "暂无评论" and shows the panel.
        if(data.getTotal()>0){
            viewHolder.linEmpty.setVisibility(View.GONE);
            viewHolder.txtDiscuss.setText(data.getTotal()+ "条评论" );
        }else{
            viewHolder.txtDiscuss.setText("暂无评论");
            viewHolder.linEmpty.setVisibility(View.VISIBLE);
        }


    }

    /**
     * 带有 Id的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtDiscuss)
        public TextView txtDiscuss;

        @BindView(R.id.linEmpty)
        public LinearLayout linEmpty;

        @BindView(R.id.linWrite)
        public LinearLayout linWrite;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
