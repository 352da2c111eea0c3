/*
 * Renders one order in an after-sales list: shop avatar and name, a refund status with its amount,
 * the first purchased item, and a tap that opens the after-sale detail screen for the order
 * number. onBindViewHolder maps the after-sales status string to a status text, an amount label
 * and either the applied or the refunded price. It blanks all three when there is no after-sales
 * object or the status is not one it lists.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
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
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class AfterSaleType extends ItemType<AfterSaleType.ViewHolder> {

    public Context context;

    public AfterSaleType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.itemtype_after_sale, group, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;

        OrderBean order = (OrderBean) o;

        // A null shop image or name becomes an empty string before use, so the avatar loader and
        // the name view never receive null from here.
        ImageLoader2.loadAvatar(context, order.getShopImg() == null ? "" : order.getShopImg(), viewHolder.img);

        viewHolder.txtName.setText(order.getShopName() == null ? "" : order.getShopName());

        if (order.getAfterSalesDTO() != null) {
            // Statuses 10 and 7 both show refund in progress with the applied amount, e.g. status
            // 7 with an applied price of 20 shows the due-refund label and ￥20.
            if (order.getAfterSalesDTO().getAfterSalesStatus().equals("10") || order.getAfterSalesDTO().getAfterSalesStatus().equals("7")) {
                viewHolder.txtStatus.setText("退款处理中");
                viewHolder.txtStatusPrice.setText("应退款");
                viewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("8")) {
                viewHolder.txtStatus.setText("商家拒绝退款");
                viewHolder.txtStatusPrice.setText("应退款");
                viewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundApplyPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("5")) {
                // Statuses 5 and 9 use the refunded price rather than the applied price; they
                // differ only in the status text.
                viewHolder.txtStatus.setText("部分退款");
                viewHolder.txtStatusPrice.setText("已退款");
                viewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else if (order.getAfterSalesDTO().getAfterSalesStatus().equals("9")) {
                viewHolder.txtStatus.setText("已退款");
                viewHolder.txtStatusPrice.setText("已退款");
                viewHolder.txtPrice.setText("￥" + order.getAfterSalesDTO().getRefundPrice());
            } else {
                // Any other status clears the three views so a recycled row does not keep a
                // previous order's refund text.
                viewHolder.txtStatus.setText("");
                viewHolder.txtStatusPrice.setText("");
                viewHolder.txtPrice.setText("");
            }
        } else {
            viewHolder.txtStatus.setText("");
            viewHolder.txtStatusPrice.setText("");
            viewHolder.txtPrice.setText("");
        }


        // Only the first order detail is shown. With a null or empty list, the goods views are
        // cleared.
        if (order.getOrderDetails() != null && order.getOrderDetails().size() > 0) {
            ImageLoader2.loadImage(context, order.getOrderDetails().get(0).getGoodsImg(), viewHolder.imgGoods);
            viewHolder.txtGoodsName.setText(order.getOrderDetails().get(0).getGoodsName());
            viewHolder.txtGoodsPrice.setText("￥" + order.getOrderDetails().get(0).getTotalAmount());
        } else {
            // The goods image is still passed to the loader, with an empty URL, so every bind
            // issues a load for that view.
            ImageLoader2.loadImage(context, "", viewHolder.imgGoods);
            viewHolder.txtGoodsName.setText("");
            viewHolder.txtGoodsPrice.setText("");
        }

        // 点击去售后详情页
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen is given just the order number, under the orderNo extra.
                Intent intent = new Intent(context, AfterSaleDetailActivity.class);
                intent.putExtra("orderNo", order.getOrderNo());
                context.startActivity(intent);
            }
        });

    }

    /**
     * Holder filled by ButterKnife.bind through AfterSaleType$ViewHolder_ViewBinding; its field
     * names must match what that binding assigns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_status)
        public TextView txtStatus;
        @BindView(R.id.img_goods)
        public ImageView imgGoods;
        @BindView(R.id.txt_goods_name)
        public TextView txtGoodsName;
        @BindView(R.id.txt_goods_price)
        public TextView txtGoodsPrice;

        @BindView(R.id.txt_status_price)
        public TextView txtStatusPrice;
        @BindView(R.id.txt_price)
        public TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
