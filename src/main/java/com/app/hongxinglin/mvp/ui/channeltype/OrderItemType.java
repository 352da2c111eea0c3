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
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * Renders one OrderBean.OrderDetailsBean as an order-list row showing the goods image, name and
 * total. The OrderBean supplied through setOrderBean adds an after-sale status and makes a row
 * click open OrderDetailActivity for that order. That bean is a single field shared by every row
 * this instance binds, so it must be set before binding.
 */
public class OrderItemType extends ItemType<OrderItemType.ViewHolder> {
    /**
     * Null until setOrderBean is called; while it is null, rows show no after-sale status and
     * clicks do nothing.
     */
    public OrderBean orderBean;
    public Context context;
    public OrderItemType( Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_order_list,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderBean.OrderDetailsBean item = (OrderBean.OrderDetailsBean) o;
        ImageLoader2.loadImage(context,item.getGoodsImg(),viewHolder.img);
        viewHolder.txtName.setText(item.getGoodsName());
        viewHolder.txtPrice.setText("￥"+item.getTotalAmount());
        // The after-sale status name is shown only when the order status is 5 or 7 and an
        // after-sales object exists. Otherwise the text is cleared, which also wipes a value left
        // over in a recycled row.
        if(orderBean!=null && ((orderBean.getOrderStatus()==5||orderBean.getOrderStatus()==7) && orderBean.getAfterSalesDTO()!=null)){
            viewHolder.txtAfterSaleStatus.setText(orderBean.getAfterSalesDTO().getAfterStatusName());
        }else {
            viewHolder.txtAfterSaleStatus.setText("");
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When AdapterFactory.isFastClick() reports true, the click is dropped before any
                // navigation.
                if(AdapterFactory.isFastClick()){
                    return;
                }
                // orderBean is read when the click happens, not when the row was bound, so a later
                // setOrderBean changes which order earlier rows open.
                if(orderBean!=null){
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    // OrderDetailActivity receives the order number under the extra key "orderNo".
                    intent.putExtra("orderNo",orderBean.getOrderNo());
                    context.startActivity(intent);
                }

            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_after_sale_status)
        public TextView txtAfterSaleStatus;
        @BindView(R.id.txt_name)
        public TextView txtName;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }

    /**
     * Affects only rows bound or clicked after this call; rows already bound keep their after-sale
     * text until they are rebound.
     */
    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }
}
