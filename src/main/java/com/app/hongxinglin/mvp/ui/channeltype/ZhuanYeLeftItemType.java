/*
 * Renders GongYiBean names as a single-selection list: the row whose adapter position equals
 * selectedPosition is drawn white on the highlight colour, every other row grey on light grey. A
 * tap stores the new position, paints the tapped row as selected at once and passes the bean and
 * position to clickListener. Rows other than the tapped one take on the new state only when they
 * are bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.GongYiBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * 左侧列表
 */

public class ZhuanYeLeftItemType extends ItemType<ZhuanYeLeftItemType.ViewHolder> {
    public ItemListView clickListener;
    /**
     * Shared by every row this instance binds; starting at 0 makes the first row the selected one
     * before any tap.
     */
    public int selectedPosition = 0;
    public ZhuanYeLeftItemType(Context context, ItemListView clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.zhuanye_item_name, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final GongYiBean bean = (GongYiBean) data;
        viewHolder.txtName.setText(bean.getStudyName());

        // For example with selectedPosition 2, the row at position 2 gets the highlight and rows 0
        // and 1 take the grey branch.
        if (selectedPosition==viewHolder.getAdapterPosition()){
            viewHolder.txtName.setTextColor(Color.WHITE);
            viewHolder.txtName.setBackgroundColor(Color.parseColor("#FFD44229"));
        }else {
            // Both colours are set in each branch because recycled holders may still carry the
            // highlight from an earlier row.
            viewHolder.txtName.setTextColor(Color.parseColor("#FF8A8A8A"));
            viewHolder.txtName.setBackgroundColor(Color.parseColor("#FFF5F5F5"));
        }


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // Stored before painting so a later rebind of this row keeps the highlight.
                selectedPosition = viewHolder.getAdapterPosition();
                viewHolder.txtName.setTextColor(Color.WHITE);
                viewHolder.txtName.setBackgroundColor(Color.parseColor("#FFD44229"));
                // Same position as just stored, read again from the holder.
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
