/*
 * Renders one cell of a letter strip in a RecyclerView, showing a LetterBean's firstChar. The cell
 * whose adapter position equals selectedPosition gets the theme background and white text; every
 * other cell gets the normal background and dark text. A click highlights the cell, records its
 * adapter position and passes the bean's own position to the ItemListView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import com.app.hongxinglin.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.mvp.model.entity.LetterBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

public class LetterItemType extends ItemType<LetterItemType.ViewHolder> {
    public final ItemListView listener;
    /**
     * Adapter position of the highlighted cell. It starts at 0, so the first cell is highlighted
     * before any click.
     */
    public int selectedPosition = 0;

    public LetterItemType(Context context, ItemListView listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_letter, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder holder1 = (ViewHolder) holder;
        final LetterBean bean = (LetterBean) item;
        holder1.txt.setText(bean.firstChar);
        // Both branches set the background and the text color, because a recycled holder would
        // otherwise keep its previous item's styling.
        if (holder.getAdapterPosition() != this.selectedPosition){
            holder1.txt.setBackgroundResource(R.drawable.bg_letter_normal);
            holder1.txt.setTextColor(ContextCompat.getColor(holder1.itemView.getContext(), R.color.black_333333));
        } else {
            holder1.txt.setBackgroundResource(R.drawable.shape_round_theme);
            holder1.txt.setTextColor(Color.WHITE);
        }
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdapterFactory.isFastClick()) {
                    return;
                }

                // Only the clicked cell is restyled here. The old selection keeps its highlight
                // until the adapter binds it again.
                holder1.txt.setBackgroundResource(R.drawable.shape_round_theme);
                holder1.txt.setTextColor(Color.WHITE);

                // Reads the position at click time, not bind time, so it matches where the row is
                // now. This can be -1 (NO_POSITION) if the item was removed.
                selectedPosition = holder.getAdapterPosition();
                // Passes the bean's position field, which need not equal the adapter position.
                listener.onItemClick(bean.position);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt)
        public TextView txt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
