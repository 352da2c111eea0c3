/*
 * Draws one selectable tag in a grid of choices and reports toggles to an ItemListView. Bind
 * styles the label from the bean's isSelect flag: a filled background with white text when
 * selected, and a white background with black text otherwise. A tap applies the opposite style at
 * once and reports the bean with true for select or false for deselect. The tap does not change
 * isSelect itself.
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
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * 经络选择项
 */
public class JingLuoSelectItemType extends ItemType<JingLuoSelectItemType.ViewHolder> {

    public ItemListView itemClickListener;

    public JingLuoSelectItemType(Context context, ItemListView itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_jl_select, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;
        JingLuoSelectBean jingLuoTypeItemBean = (JingLuoSelectBean) item;
        holder.txtName.setText(jingLuoTypeItemBean.name);
        if (jingLuoTypeItemBean.isSelect) {
            holder.txtName.setBackgroundResource(R.drawable.shape_solid_00b_radius4);
            holder.txtName.setTextColor(Color.WHITE);
        } else {
            holder.txtName.setBackgroundResource(R.drawable.shape_solid_white_radius4);
            holder.txtName.setTextColor(Color.BLACK);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelect is read but never written here. Which branch a later tap takes depends
                // on the ItemListView updating the bean and the row being bound again.
                if (!jingLuoTypeItemBean.isSelect) {
                    holder.txtName.setBackgroundResource(R.drawable.shape_solid_00b_radius4);
                    holder.txtName.setTextColor(Color.WHITE);
                    // The second argument is always 0 for this type; only the bean, the current
                    // adapter position and the boolean carry information.
                    itemClickListener.onItemClick(jingLuoTypeItemBean, 0, h.getAdapterPosition(), true);
                } else {
                    holder.txtName.setBackgroundResource(R.drawable.shape_solid_white_radius4);
                    holder.txtName.setTextColor(Color.BLACK);
                    itemClickListener.onItemClick(jingLuoTypeItemBean, 0, h.getAdapterPosition(), false);
                }

            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
