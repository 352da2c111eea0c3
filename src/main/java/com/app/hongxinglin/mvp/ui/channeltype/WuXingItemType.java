/*
 * Shows one subordinate type as a label plus up to two pulse-value buttons, and reports button
 * taps to an ItemListView. Each button reflects the isCheck flag of its StudyPulse entry: checked
 * uses bg4 with white text, unchecked uses bg3 with the primary color. A tap first marks the
 * tapped button as checked. It then passes the listener the bean, the previously recorded row
 * position, the tapped row position and which button was hit (true for the first). Finally it
 * records the tapped row in selectedPosition. setListener must be called before any tap, because
 * the click handlers use the listener without a null check.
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
import com.app.hongxinglin.mvp.model.entity.WuXingBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class WuXingItemType extends ItemType<WuXingItemType.ViewHolder> {

    /**
     * Set only through setListener; the constructor does not take it.
     */
    public ItemListView listener;

    public void setListener(ItemListView listener) {
        this.listener = listener;
    }

    public Context context;

    /**
     * Adapter position of the row tapped last, shared by all rows of this type. It starts at 0 and
     * is handed to the listener as the previous position before being updated.
     */
    public int selectedPosition = 0;

    public WuXingItemType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_wuxing_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull final Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final WuXingBean.SubordinateTypesBean bean = (WuXingBean.SubordinateTypesBean) o;

        holder.txtMai.setText(bean.getTypeName());

        // Visibility follows the list size. With no entries (or a null list) both buttons are
        // INVISIBLE, and with one entry only txt1 shows. With two or more both show, and entries
        // past index 1 are ignored. INVISIBLE keeps the buttons' space, so the row layout does not
        // shift.
        if (bean.getStudyPulse() != null && bean.getStudyPulse().size() > 0) {
            holder.txt1.setVisibility(View.VISIBLE);
            holder.txt1.setText(bean.getStudyPulse().get(0).getPulseValue());
            // Both branches set background and text color, so a recycled view never keeps the
            // style of the item it showed before.
            if (bean.getStudyPulse().get(0).isCheck()) {
                holder.txt1.setBackgroundResource(R.drawable.shape_100_bch_bg4);
                holder.txt1.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                holder.txt1.setBackgroundResource(R.drawable.shape_100_bch_bg3);
                holder.txt1.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.txt1.setVisibility(View.INVISIBLE);
        }

        if (bean.getStudyPulse() != null && bean.getStudyPulse().size() > 1) {
            holder.txt2.setVisibility(View.VISIBLE);
            holder.txt2.setText(bean.getStudyPulse().get(1).getPulseValue());
            if (bean.getStudyPulse().get(1).isCheck()) {
                holder.txt2.setBackgroundResource(R.drawable.shape_100_bch_bg4);
                holder.txt2.setTextColor(context.getResources().getColor(R.color.colorWhite));
            } else {
                holder.txt2.setBackgroundResource(R.drawable.shape_100_bch_bg3);
                holder.txt2.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.txt2.setVisibility(View.INVISIBLE);
        }

        holder.txt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button is styled as checked at once. The bean's isCheck flag is not
                // changed here, so a later rebind shows whatever the data holds.
                holder.txt1.setBackgroundResource(R.drawable.shape_100_bch_bg4);
                holder.txt1.setTextColor(context.getResources().getColor(R.color.colorWhite));
                // The listener receives the old selectedPosition before it is overwritten.
                // Example: after a tap on row 2, a tap on row 5 reports previous 2 and current 5,
                // then stores 5.
                listener.onItemClick(bean, selectedPosition, holder.getAdapterPosition(), true);
                selectedPosition = holder.getAdapterPosition();
            }
        });

        holder.txt2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.txt2.setBackgroundResource(R.drawable.shape_100_bch_bg4);
                holder.txt2.setTextColor(context.getResources().getColor(R.color.colorWhite));
                // Same flow as txt1, but false tells the listener the second button was tapped.
                listener.onItemClick(bean, selectedPosition, holder.getAdapterPosition(), false);
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtMai)
        public TextView txtMai;
        @BindView(R.id.txt1)
        public TextView txt1;
        @BindView(R.id.txt2)
        public TextView txt2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
