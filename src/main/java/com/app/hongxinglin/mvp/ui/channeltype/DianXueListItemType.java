/*
 * Renders one entry of a video list by its acupoint name. The row whose adapter position equals
 * selectedPosition is highlighted with the playing icon and a coloured name. A tap sets
 * selectedPosition to that row, highlights it at once, and passes the VideoBean and position to
 * the ItemListView. Other rows change only when they are bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class DianXueListItemType extends ItemType<DianXueListItemType.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    public int selectedPosition =0;
    public ItemListView listener;

    public DianXueListItemType(Context context, ItemListView listener) {
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_dianxue_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;
        VideoBean item= (VideoBean) data;

        viewHolder.txtName.setText(item.getAcupoint());
        // Both branches set the icon and the colour, so a recycled row drops a highlight it had
        // for an earlier position.
        if (selectedPosition==holder.getAdapterPosition()){
            viewHolder.imgPlay.setBackgroundResource(R.mipmap.icon_play_on);
            viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
        }else {
            viewHolder.imgPlay.setBackgroundResource(R.mipmap.icon_play_stop);
            viewHolder.txtName.setTextColor(Color.parseColor("#FF000000"));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition =holder.getAdapterPosition();
                viewHolder.imgPlay.setBackgroundResource(R.mipmap.icon_play_on);
                viewHolder.txtName.setTextColor(Color.parseColor("#FFD44229"));
                // The position is passed twice, once through selectedPosition and once read again
                // from the holder; here both hold the same value.
                listener.onItemClick(item, selectedPosition, holder.getAdapterPosition());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_play)
        public ImageView imgPlay;
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
