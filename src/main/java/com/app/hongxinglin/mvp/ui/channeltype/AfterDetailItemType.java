/*
 * Renders the refund summary of one order in an after-sales detail list. onBindViewHolder reads an
 * OrderDetailData and writes the order number, refund reason, application time and refund time
 * labels. It shows refund way and account only for a matching collect way and status. It picks the
 * amount label and value from the order status together with the after-sales status string, and
 * the copy button hands the order number view to ContactCopier.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import app.collect.holder.ItemType;
import app.util.ContactCopier;

public class AfterDetailItemType extends ItemType<AfterDetailItemType.ViewHolder> {

    public Context context;

    public AfterDetailItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.itemtype_after_detail, group, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderDetailData orderBean = (OrderDetailData) o;

        viewHolder.txtOrderNumber.setText("订单编号: " + orderBean.getOrderNo());
        // When the after-sales object is null, each of these three labels shows only its fixed
        // prefix followed by an empty string.
        viewHolder.txtReason.setText("退款原因: " + (orderBean.getAfterSalesDTO() == null ? "" : orderBean.getAfterSalesDTO().getRefundReason()));
        viewHolder.txtCreateTime.setText("申请时间: " + (orderBean.getAfterSalesDTO() == null ? "" : orderBean.getAfterSalesDTO().getCreateDate()));
        viewHolder.txtPayTime.setText("退款时间: " + (orderBean.getAfterSalesDTO() == null ? "" : orderBean.getAfterSalesDTO().getRefundDate()));

        // Refund way and number are made visible only when collect way is 1 and the status string
        // is 10, 7, 5 or 9; for any other case this block does not touch those two views.
        if (orderBean.getAfterSalesDTO() != null && orderBean.getAfterSalesDTO().getCollectWay() == 1 && (
                orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("10")
                        || orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("7")
                        || orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("5")
                        || orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("9")
        )) {
            viewHolder.txtRefundWay.setVisibility(View.VISIBLE);
            viewHolder.txtRefundWay.setText("退款方式：" + orderBean.getAfterSalesDTO().getRefundWayStr());
            // An empty or null refund number hides its view; otherwise the number is prefixed with
            // a card label when refund way is 1 and with an account label for any other way.
            if (TextUtils.isEmpty(orderBean.getAfterSalesDTO().getRefundNo())) {
                viewHolder.txtRefundNo.setVisibility(View.GONE);
            } else {
                viewHolder.txtRefundNo.setVisibility(View.VISIBLE);
                viewHolder.txtRefundNo.setText(orderBean.getAfterSalesDTO().getRefundNo());
                if (orderBean.getAfterSalesDTO().getRefundWay() == 1) {
                    viewHolder.txtRefundNo.setText("退款卡号：" + orderBean.getAfterSalesDTO().getRefundNo());
                } else {
                    viewHolder.txtRefundNo.setText("退款账号：" + orderBean.getAfterSalesDTO().getRefundNo());
                }
            }
        }

        // The amount label depends on both codes, e.g. order status 5 with after-sales status 7
        // shows the applied refund amount and hides refund time, while status 5 with 5 or 9 shows
        // the refunded amount with refund time visible.
        switch (orderBean.getOrderStatus()) {
            case 5: {
                if (orderBean.getAfterSalesDTO() != null) {
                    if (orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("10")
                            || orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("7")
                            || orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("8")
                    ) {
                        viewHolder.txtPayTime.setVisibility(View.GONE);
                        viewHolder.txtIsPay.setText("应退款：");
                        viewHolder.txtPrice.setText("￥" + orderBean.getAfterSalesDTO().getRefundApplyPrice());
                    } else if (orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("5")) {
                        viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                        viewHolder.txtIsPay.setText("已退款：");
                        viewHolder.txtPrice.setText("￥" + orderBean.getAfterSalesDTO().getRefundPrice());
                    } else if (orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("9")) {
                        viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                        viewHolder.txtIsPay.setText("已退款：");
                        viewHolder.txtPrice.setText("￥" + orderBean.getAfterSalesDTO().getRefundPrice());
                    }
                }
            }
            break;

            // Order status 7 changes the amount views only for after-sales status 9; for order
            // statuses other than 5 and 7 this switch leaves the amount views untouched.
            case 7: {
                if (orderBean.getAfterSalesDTO() != null) {
                    if (orderBean.getAfterSalesDTO().getAfterSalesStatus().equals("9")) {
                        viewHolder.txtPayTime.setVisibility(View.VISIBLE);
                        viewHolder.txtIsPay.setText("已退款：");
                        viewHolder.txtPrice.setText("￥" + orderBean.getAfterSalesDTO().getRefundPrice());
                    }
                }
            }
            break;
        }


        viewHolder.txtCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ContactCopier is built on each click around the order number view, whose
                // text carries the label prefix set in this bind.
                new ContactCopier(context, viewHolder.txtOrderNumber).copy();
            }
        });

    }

    /**
     * Holder whose fields are assigned by ButterKnife.bind through
     * AfterDetailItemType$ViewHolder_ViewBinding and cleared by its unbind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_is_pay)
        public TextView txtIsPay;
        @BindView(R.id.txt_price)
        public TextView txtPrice;

        @BindView(R.id.txt_order_number)
        public TextView txtOrderNumber;

        // 复制
        @BindView(R.id.txt_copy)
        public TextView txtCopy;
        // 退款原因：
        @BindView(R.id.txt_reason)
        public TextView txtReason;
        @BindView(R.id.txt_create_time)
        public TextView txtCreateTime;
        @BindView(R.id.txt_pay_time)
        public TextView txtPayTime;

        // 退款方式：
        @BindView(R.id.txt_refund_way)
        public TextView txtRefundWay;

        // 退款账号：
        @BindView(R.id.txt_refund_no)
        public TextView txtRefundNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
