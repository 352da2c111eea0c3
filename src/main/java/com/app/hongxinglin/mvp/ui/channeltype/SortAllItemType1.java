/*
 * Renders one child category from a ClassifyDataBean.ChildrenBeanX in a selectable list, using the
 * same item_sort_all row and colours as SortAllItemType: #FFD44229 for checked entries and
 * #ff7b7b7b otherwise. selectedPosition holds the last checked or tapped adapter position. A bind
 * sets it from the bean's checked flag, and a tap passes the old and new positions to the listener
 * before storing the new one. resetSelection sets it back to 0.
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

public class SortAllItemType1 extends ItemType<SortAllItemType1.ViewHolder> {
    /**
     * One value shared by all rows of this type, so it tracks a single selection across the list,
     * starting at 0.
     */
    public int selectedPosition = 0;
    public final ClassifyLeftType.OnPositionSelectListener listener;

    public SortAllItemType1(Context context, ClassifyLeftType.OnPositionSelectListener listener) {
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
        ClassifyDataBean.ChildrenBeanX bean = (ClassifyDataBean.ChildrenBeanX) item;
        viewHolder.txtName.setText(bean.getTypeName());
        if (bean.isChecked()) {
            // A checked row seen during binding becomes the previous position reported on the next
            // tap.
            selectedPosition = holder.getAdapterPosition();
            viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
        } else {
            viewHolder.txtName.setTextColor(Color.parseColor("#ff7b7b7b"));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
                // For example, with 1 selected and row 3 tapped the listener gets (1, 3) and
                // selectedPosition becomes 3. Only the tapped row is recoloured now; any other row
                // changes colour only when it is next bound.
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
     * Sets the tracked selection back to 0, the same value a new instance starts with.
     */
    public void resetSelection() {
        this.selectedPosition = 0;
    }
}
