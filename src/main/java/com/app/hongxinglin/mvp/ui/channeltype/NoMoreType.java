/*
 * Renders the end-of-list row. The create hook inflates item_nomore, and the bind hook reads the
 * NoMoreBean's isLogistic flag to choose which of two texts is visible. The constructor takes a
 * Context but stores nothing, so binding depends only on the item.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;

import app.collect.holder.ItemType;

/**
 * 列表没有更多数据了显示类型
 */
public class NoMoreType extends ItemType<NoMoreType.ViewHolder> {
    public NoMoreType(Context context){

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_nomore,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        // The casts assume a NoMoreType.ViewHolder and a NoMoreBean; any other item class throws
        // ClassCastException.
        ViewHolder tempHolder = (ViewHolder) holder;
        NoMoreBean nb = (NoMoreBean)item;
        // The logistic variant hides the plain text and shows the logistic one.
        // Otherwise the plain text is shown and the logistic one hidden.
        if (nb.isLogistic){
            tempHolder.txtNoMoreLogistic.setVisibility(View.VISIBLE);
            // GONE rather than INVISIBLE means the hidden text takes no layout space in the row.
            tempHolder.txtNoMore.setVisibility(View.GONE);
        } else {
            tempHolder.txtNoMoreLogistic.setVisibility(View.GONE);
            tempHolder.txtNoMore.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtNoMore)
        public TextView txtNoMore;
        @BindView(R.id.txtNoMoreLogistic)
        public TextView txtNoMoreLogistic;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind sets both text fields here, so the visibility switch in
            // onBindViewHolder finds them filled.
            ButterKnife.bind(this,itemView);
        }
    }
}
