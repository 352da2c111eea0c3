/*
 * Shows the goods header of an order detail list. The create hook inflates item_order_header, and
 * the bind hook casts the item to OrderBean.OrderDetailsBean and fills the image, name and price.
 * The Context from the constructor is used only for image loading.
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
import com.app.hongxinglin.mvp.model.entity.OrderBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class OrderDetailHeaderType extends ItemType<OrderDetailHeaderType.ViewHolder> {
    public Context context;
    public OrderDetailHeaderType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_order_header,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder tempHolder = (ViewHolder) holder;
        // The item must be an OrderBean.OrderDetailsBean; any other class throws
        // ClassCastException here.
        OrderBean.OrderDetailsBean bean = (OrderBean.OrderDetailsBean)item ;
        // ImageLoader2 loads the goods image address into img, using the kept context.
        ImageLoader2.loadImage(context,bean.getGoodsImg(),tempHolder.img);
        tempHolder.txtName.setText(bean.getGoodsName());
        // The price is the total amount's string form after a currency sign: a total of 99 reads
        // as ￥99, and a null value would show the sign followed by null.
        tempHolder.txtPrice.setText("￥"+bean.getTotalAmount());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind sets img, txtName and txtPrice here, so onBindViewHolder can fill
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
