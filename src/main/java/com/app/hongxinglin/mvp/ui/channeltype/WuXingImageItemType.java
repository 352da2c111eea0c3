/*
 * Draws one image tile with its caption and forwards taps to an ItemListView as an adapter
 * position. It does not act on the tap itself. The listener given at construction decides what
 * happens; WuXingImageType, for example, supplies one that opens an image browser.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;
import app.mvp.view.ItemListView;

public class WuXingImageItemType extends ItemType<WuXingImageItemType.ViewHolder> {
   public Context context;
    /**
     * Receives only the row's adapter position. Which list that position indexes is up to the
     * listener.
     */
    public ItemListView listener;

    public WuXingImageItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_wuxingimg_item,viewGroup,false));    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WuXingImgBean bean = (WuXingImgBean) o;
        // Reads the public name and imaUrl fields of WuXingImgBean directly.
        holder.txtName.setText(bean.name);
        ImageLoader2.loadImage(context,bean.imaUrl,holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the index reflects any moves since
                // bind. It can be RecyclerView.NO_POSITION (-1) while the row has pending adapter
                // changes.
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
