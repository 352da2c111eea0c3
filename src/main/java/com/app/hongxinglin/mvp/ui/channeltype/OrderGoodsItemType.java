/*
 * Renders one OrderBean.GoodsBean as a row with an image, a name and a price. OrderGoodsClassType
 * registers it as the item type for the inner goods list. onCreateViewHolder inflates
 * item_order_goods_picture, ButterKnife fills the holder's fields, and onBindViewHolder loads the
 * image and sets both texts.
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
import com.app.hongxinglin.mvp.model.entity.OrderBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class OrderGoodsItemType extends ItemType<OrderGoodsItemType.ViewHolder> {
    public Context context;
    public OrderGoodsItemType( Context context) {
        this.context = context;
    }

    @Override
    public OrderGoodsItemType.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_order_goods_picture,viewGroup,false);
        return new OrderGoodsItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes the list holds only GoodsBean items, which matches the single entry
        // OrderGoodsClassType registers.
        OrderBean.GoodsBean item = (OrderBean.GoodsBean) o;
        // default_circle_view is passed to ImageLoader2 as the placeholder resource for the image
        // view.
        ImageLoader2.loadWithPlaceholder(context,item.getGoodsImg(),viewHolder.imgHeader, R.mipmap.default_circle_view);
        viewHolder.txtTitle.setText(item.getGoodsName());
        // The price is shown after "￥" exactly as string concatenation renders it, with no
        // formatting.
        viewHolder.txtPrice.setText("￥"+item.getGoodsPrice());
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_price)
        public TextView txtPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
