/*
 * Renders AcupointConfigListBean entries as two-line labels: the position number above the
 * acupoint name. The selected entry is highlighted. selectedPosition, shared by all rows of this
 * type, decides the styling at bind time. A tap updates it, styles the tapped row as selected and
 * reports the bean and position to the listener.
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
import com.app.hongxinglin.mvp.model.entity.WuXingDetailBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class WuXingListItemType extends ItemType<WuXingListItemType.ViewHolder> {

    /**
     * Adapter position of the highlighted row. The initial 0 highlights the first entry before any
     * tap.
     */
    public int selectedPosition = 0;
    public ItemListView listener;

    public WuXingListItemType(Context context, ItemListView listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_wuxinglist_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final WuXingDetailBean.AcupointConfigListBean bean = (WuXingDetailBean.AcupointConfigListBean) o;

        // numbers below 10 are shown with a leading zero
        if (holder.getAdapterPosition() < 9) {
            // Example: position 0 shows "01" and position 8 shows "09". Position 9 takes the else
            // branch and shows "10".
            holder.txtListName.setText("0" + (holder.getAdapterPosition() + 1) + "\n" + bean.getAcupoint());
        } else {
            holder.txtListName.setText((holder.getAdapterPosition() + 1) + "\n" + bean.getAcupoint());
        }


        // Both branches set background and text color, so a recycled view drops the styling of its
        // previous entry. As ARGB ints, 0xffffffff is opaque white and 0xff000000 opaque black.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.txtListName.setBackgroundResource(R.drawable.shape_100_bch_bg1);
            holder.txtListName.setTextColor(0xffffffff);
        } else {
            holder.txtListName.setBackgroundResource(R.drawable.shape_100_bch_bg2);
            holder.txtListName.setTextColor(0xff000000);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedPosition is updated before the listener call, so both position arguments
                // carry the tapped position.
                selectedPosition = holder.getAdapterPosition();
                holder.txtListName.setBackgroundResource(R.drawable.shape_100_bch_bg1);
                holder.txtListName.setTextColor(0xffffffff);
                listener.onItemClick(bean, selectedPosition, holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtListName)
        public TextView txtListName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
