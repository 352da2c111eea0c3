/*
 * Renders an OrderDetailData item as an order summary row: total, optional discount, due or paid
 * amount, payment method, order number, transaction number and times, plus a copy action on the
 * order number. onCreateViewHolder inflates item_order_detail into a ViewHolder whose fields
 * ButterKnife fills, and onBindViewHolder then writes the texts and sets row visibility from the
 * order status. The context given to the constructor is kept for the copy action.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import app.collect.holder.ItemType;
import app.util.ContactCopier;

public class OrderDetailItemType extends ItemType<OrderDetailItemType.ViewHolder> {
    /**
     * Read when the copy button is clicked, not during binding.
     */
    public Context context;
    public OrderDetailItemType( Context context) {
        this.context = context;
    }

    @Override
    public OrderDetailItemType.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still lets the root's layout params apply.
        View view = layoutInflater.inflate(R.layout.item_order_detail,viewGroup,false);
        return new OrderDetailItemType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        // Both casts assume the holder came from onCreateViewHolder and the item is an
        // OrderDetailData; anything else throws ClassCastException.
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderDetailData item = (OrderDetailData) o;
        // Only the first order detail's total is shown. With a null or empty list the total text
        // is cleared.
        if(item.getOrderDetails()!=null && item.getOrderDetails().size()>0){
            viewHolder.txtAllPrice.setText("￥"+item.getOrderDetails().get(0).getTotalAmount());
        }else {
            viewHolder.txtAllPrice.setText("");
        }

        // The check is an exact comparison with zero: only a discount of exactly 0 hides the
        // discount row. Any other value, negative ones included, is shown after "-￥", so a
        // discount of 5 becomes "-￥" followed by 5.
        if(item.getDiscountPrice()==0d){
            viewHolder.rlYouhui.setVisibility(View.GONE);
        }else {
            viewHolder.rlYouhui.setVisibility(View.VISIBLE);
            viewHolder.txtYouhui.setText("-￥"+item.getDiscountPrice());
        }
        // The payment method text is fixed and does not come from the item.
        viewHolder.txtPayWay.setText("支付方式:微信支付");
        viewHolder.txtOrderNumber.setText("订单编号: "+item.getOrderNo());
        viewHolder.txtCreateTime.setText("创建时间: "+item.getCreateDate());
        // Without a pay order the transaction-number text shows only its label.
        if(item.getPayOrder()!=null){
            viewHolder.txtStream.setText("交易流水: "+item.getPayOrder().getTransactionNo());
        }else {
            viewHolder.txtStream.setText("交易流水: ");
        }
        // Pay time and completion time both print getPayDate, so the two rows always show the same
        // value.
        viewHolder.txtPayTime.setText("付款时间: "+item.getPayDate());
        viewHolder.txtTimeEnd.setText("完成时间: "+item.getPayDate());
        // Status 0 labels the amount as due and shows getOrderPrice. Every other status labels it
        // as paid and shows getPayPrice.
        if(item.getOrderStatus() == 0){
            viewHolder.txtIsPay.setText("应付:");
            viewHolder.txtPrice.setText("￥"+item.getOrderPrice());
        }else {
            viewHolder.txtIsPay.setText("实付:");
            viewHolder.txtPrice.setText("￥"+item.getPayPrice());
        }

        // which detail rows are shown depends on the order status
        switch (item.getOrderStatus()){
            case 1:
            case 2:
                viewHolder.txtOrderNumber.setVisibility(View.VISIBLE);
                viewHolder.txtCreateTime.setVisibility(View.VISIBLE);
                viewHolder.txtPayWay.setVisibility(View.VISIBLE);
                viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                viewHolder.txtStream.setVisibility(View.VISIBLE);
                viewHolder.txtTimeEnd.setVisibility(View.GONE);
                break;
            // The default label sits before case 5, but it only catches values that have no case
            // of their own, so 5 still reaches its branch. For example, status 0 lands here and
            // shows only the order number and creation time, while 1 or 2 also show payment rows
            // but hide the completion time.
            default:
                viewHolder.txtOrderNumber.setVisibility(View.VISIBLE);
                viewHolder.txtCreateTime.setVisibility(View.VISIBLE);
                viewHolder.txtPayWay.setVisibility(View.GONE);
                viewHolder.txtPayTime.setVisibility(View.GONE);
                viewHolder.txtStream.setVisibility(View.GONE);
                viewHolder.txtTimeEnd.setVisibility(View.GONE);
                break;
            case 5:
                viewHolder.txtOrderNumber.setVisibility(View.VISIBLE);
                viewHolder.txtCreateTime.setVisibility(View.VISIBLE);
                viewHolder.txtPayWay.setVisibility(View.VISIBLE);
                viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                viewHolder.txtStream.setVisibility(View.VISIBLE);
                viewHolder.txtTimeEnd.setVisibility(View.VISIBLE);
                break;
        }

        // A new listener replaces the old one on every bind, so a recycled row never copies a
        // previous item's data. ContactCopier receives the order-number TextView, whose text
        // includes the "订单编号: " prefix set above.
        viewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactCopier contactCopier = new ContactCopier(context,viewHolder.txtOrderNumber);
                contactCopier.copy();
            }
        });
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the enclosing
     * OrderDetailItemType.
     */
    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.txt_all_price)
        public TextView txtAllPrice;
        @BindView(R.id.rl_youhui)
        public RelativeLayout rlYouhui;
        @BindView(R.id.txt_youhui)
        public TextView txtYouhui;
        @BindView(R.id.txt_is_pay)
        public TextView txtIsPay;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_pay_way)
        public TextView txtPayWay;
        @BindView(R.id.txt_order_number)
        public TextView txtOrderNumber;
        @BindView(R.id.txt_copy)
        public TextView txtCopy;
        @BindView(R.id.txt_stream)
        public TextView txtStream;
        @BindView(R.id.txt_create_time)
        public TextView txtCreateTime;
        @BindView(R.id.txt_pay_time)
        public TextView txtPayTime;
        @BindView(R.id.txt_time_end)
        public TextView txtTimeEnd;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView. The Unbinder it returns
            // is not kept, so these fields stay set for the holder's lifetime.
            ButterKnife.bind(this,itemView);
        }

    }
}
