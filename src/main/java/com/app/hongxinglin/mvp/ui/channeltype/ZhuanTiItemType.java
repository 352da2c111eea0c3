/*
 * Shows a WuXingBean's type name as one text row and passes each tap to clickListener with the
 * bean, 0 and the row's adapter position. Taps that AdapterFactory.isFastClick reports as too
 * quick are dropped.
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
import com.app.hongxinglin.mvp.model.entity.WuXingBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * 大类型
 */

public class ZhuanTiItemType extends ItemType<ZhuanTiItemType.ViewHolder> {
    public ItemListView clickListener;

    public ZhuanTiItemType(Context context, ItemListView clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_zhuanti_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Data bound here must be a WuXingBean or the cast throws.
        final WuXingBean bean = (WuXingBean) data;
        viewHolder.txtName.setText(bean.getTypeName());
        // A new listener is set on each bind so it captures the bean now shown, not one from an
        // earlier use of a recycled holder.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that follows another too quickly returns without notifying the listener.
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // Position is read at tap time, so it reflects moves made after binding.
                clickListener.onItemClick(bean,0,viewHolder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
