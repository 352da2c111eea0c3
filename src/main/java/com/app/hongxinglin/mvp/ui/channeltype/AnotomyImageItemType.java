/*
 * Shows one image per row, loading it with ImageLoader2 from the item's string form. Taps are
 * reported to an ItemListView listener by adapter position. Unlike the other row types here it
 * starts no activity, so the caller decides what a tap does.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;
import app.mvp.view.ItemListView;

public class AnotomyImageItemType extends ItemType<AnotomyImageItemType.ViewHolder> {

    public Context context;
    /**
     * Must be non-null by the time a row is tapped, because the click handler calls it without a
     * check.
     */
    public final ItemListView listener;
    public AnotomyImageItemType(Context context, ItemListView listener) {
        super();
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy_image, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        // item.toString() is used as the image source, so the item's string form must be the image
        // address, and a null item throws here.
        ImageLoader2.loadImage(context, item.toString(),itemHolder.img );
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time and not captured at bind time, so it stays
                // correct after items move. It can be RecyclerView.NO_POSITION (-1) while the row
                // is being removed.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img)
        public ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
