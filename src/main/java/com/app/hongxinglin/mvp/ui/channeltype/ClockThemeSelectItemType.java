/*
 * Renders one selectable clock theme per list row. Each row shows the theme title, and an image
 * marks the row whose adapter position equals selectedPosition. Tapping a row shows its mark,
 * passes the old and new positions to the listener, then stores the new position. The row that was
 * marked before keeps its mark until it is bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;

public class ClockThemeSelectItemType extends ItemType<ClockThemeSelectItemType.ViewHolder> {
    /**
     * Adapter position of the marked row; -1 matches no adapter position, so passing it to the
     * constructor marks no row.
     */
    public int selectedPosition = -1;
    public ItemListView itemClickListener;

    public ClockThemeSelectItemType(Context context, ItemListView itemClickListener, int selectedPosition) {
        this.itemClickListener = itemClickListener;
        this.selectedPosition = selectedPosition;
    }


    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_type_clock_theme_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object item) {
        final ClockThemeSelectItemType.ViewHolder viewHolder = (ClockThemeSelectItemType.ViewHolder) holder;
        final ClockThemeBean clockThemeBean = (ClockThemeBean) item;
        viewHolder.txtName.setText(clockThemeBean.getThemeTitle());

        // Visibility is set in both branches because a recycled holder may still carry the mark
        // from an earlier row.
        if (holder.getAdapterPosition() == selectedPosition) {
            viewHolder.imgSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgSelect.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.imgSelect.setVisibility(View.VISIBLE);
                // report the previous and the new selection before remembering the new one
                itemClickListener.onItemClick(null, selectedPosition, holder.getAdapterPosition(), true);
                // Read again at click time because the holder's position can change after binding;
                // e.g. tapping row 3 while row 1 is marked reports 1 and 3, then stores 3.
                selectedPosition = holder.getAdapterPosition();
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.imgSelect)
        public ImageView imgSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
