/*
 * Renders one category name from a ClassifyDataBean in a selectable list, colouring checked
 * entries with #FFD44229 and the rest with #ff7b7b7b. selectedPosition holds the last checked or
 * tapped adapter position. A bind sets it from the bean's checked flag, and a tap reports the old
 * and new positions to the listener before storing the new one. resetSelection sets it back to 0.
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
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;

import app.collect.holder.ItemType;

public class SortAllItemType extends ItemType<SortAllItemType.ViewHolder> {
    /**
     * Shared by every row of this type, so it tracks one selection for the whole list; it starts
     * at 0 before any row binds as checked.
     */
    public int selectedPosition = 0;
    public final ClassifyLeftType.OnPositionSelectListener listener;

    public SortAllItemType(Context context, ClassifyLeftType.OnPositionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_sort_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ClassifyDataBean bean = (ClassifyDataBean) item;
        viewHolder.txtName.setText(bean.getTypeName());
        if (bean.isChecked()) {
            // Binding a checked row records its position, so the next tap reports it as the
            // previous selection.
            selectedPosition = holder.getAdapterPosition();
            viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
        } else {
            viewHolder.txtName.setTextColor(Color.parseColor("#ff7b7b7b"));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
                // Old position first, then the tapped one: with 2 selected and row 5 tapped, the
                // listener gets (2, 5) and selectedPosition becomes 5. Only the tapped row is
                // recoloured here; other rows change colour only when they are bound again.
                listener.onPositionSelected(selectedPosition, holder.getAdapterPosition());
                selectedPosition = holder.getAdapterPosition();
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

    /**
     * Returns the tracked selection to position 0, its starting value.
     */
    public void resetSelection() {
        this.selectedPosition = 0;
    }
}
