/*
 * Binds third-level category names and keeps selectedPosition as the last checked or tapped row.
 * Binding a checked bean records its position and colours it as selected; a tap colours the tapped
 * row, reports the old and new positions to the listener, then stores the new one.
 * selectedPosition is shared by all rows of this instance, so the listener receives whichever
 * position last wrote it.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;

import app.collect.holder.ItemType;

/**
 * Same selection logic as SortAllItemType1, for the third level, ClassifyDataBean.ChildrenBeanX.
 * ChildrenBean items.
 */
public class SortAllItemType2 extends ItemType<SortAllItemType2.ViewHolder> {
    /**
     * Starts at 0, is set back to 0 by resetSelection, and is updated by binds of checked beans
     * and by taps.
     */
    public int selectedPosition = 0;
    public final ClassifyLeftType.OnPositionSelectListener listener;

    public SortAllItemType2(Context context, ClassifyLeftType.OnPositionSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The same layout resource as SortAllItemType and SortAllItemType1.
        View view = inflater.inflate(R.layout.item_sort_all, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        ClassifyDataBean.ChildrenBeanX.ChildrenBean bean = (ClassifyDataBean.ChildrenBeanX.ChildrenBean) item;
        viewHolder.txtName.setText(bean.getTypeName());
        if (bean.isChecked()) {
            // Binding a checked bean makes its position the selection, so the next tap reports it
            // as the previous row.
            selectedPosition = holder.getAdapterPosition();
            viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
        } else {
            viewHolder.txtName.setTextColor(Color.parseColor("#ff7b7b7b"));
        }
        viewHolder.itemView.setOnClickListener(v -> {
            // Only the tapped row is recoloured here; other rows change colour when the adapter
            // rebinds them from isChecked.
            viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
            // The listener gets the previous selection first, then the tapped row.
            listener.onPositionSelected(selectedPosition, holder.getAdapterPosition());
            // This is stored after the report so the listener sees the earlier value: with 2
            // selected, a tap on row 5 reports (2, 5) and leaves 5 stored.
            selectedPosition = holder.getAdapterPosition();
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_name);
        }
    }

    /**
     * Returns the selection to position 0. No rows are rebound.
     */
    public void resetSelection() {
        this.selectedPosition = 0;
    }
}
