/*
 * Renders one order per list row. It shows the shop image and name, builds a nested list of the
 * order's detail lines, and writes the total, discount and paid-price lines. It then picks the
 * status text and the set of visible buttons from the numeric order status. Taps either go back
 * through the ItemListView listener (pay, cancel, confirm, evaluate) or start LogisticsActivity or
 * OrderDetailActivity with the order number as the "orderNo" extra. detailType and itemTypeMap are
 * replaced on every bind, so they belong to whichever row was bound last.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticsActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 *
 * 描述：订单列表数据类型
 *
 */
public class OrderType extends ItemType<OrderType.ViewHolder> {

    /**
     * Used to load images, to build the nested layout manager, and as the source of every activity
     * start in this class.
     */
    public Context context;
    /**
     * Different listener overloads mark the different actions. Pay and confirm send only the
     * position, cancel sends the bean and the position twice, and evaluate sends the tapped view,
     * the bean and the position.
     */
    public final ItemListView listener;
    /**
     * Reassigned together with itemTypeMap in every onBindViewHolder call, so after several rows
     * are bound these fields hold the objects of the last row only.
     */
    public OrderItemType detailType;
    public Map itemTypeMap;

    public OrderType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        final View view = inflater.inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final Object data) {

        final ViewHolder viewHolder = (ViewHolder) holder;
        // The adapter must pass an OrderBean for this type; any other object fails this cast.
        final OrderBean bean = (OrderBean) data;
        // A null shop image is passed on as an empty string rather than null, and a null shop name
        // becomes empty text.
        ImageLoader2.loadImage(context, bean.getShopImg() == null ? "" : bean.getShopImg().toString(), viewHolder.img);
        viewHolder.txtName.setText(bean.getShopName() != null ? bean.getShopName().toString() : "");

        //商品列表
        detailType = new OrderItemType(context);
        // Maps the detail bean class to the OrderItemType, so the nested adapter draws each
        // OrderDetailsBean with it. setOrderBean gives that item type the parent order as well.
        itemTypeMap = new HashMap();
        itemTypeMap.put(OrderBean.OrderDetailsBean.class, detailType);
        detailType.setOrderBean(bean);

        // A new nested adapter and a new LinearLayoutManager are created on each bind, so a
        // recycled row shows only the current order's details.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getOrderDetails(),
                itemTypeMap, new LinearLayoutManager(context));

        //计算价格
        if (bean.getOrderDetails() != null && bean.getOrderDetails().size() > 0) {
            // The total comes from the first detail's getTotalAmount, not a sum over details. With
            // a null or empty list this text is cleared.
            viewHolder.txtAllPrice.setText("总价￥" + bean.getOrderDetails().get(0).getTotalAmount());
        } else {
            viewHolder.txtAllPrice.setText("");
        }
        // A discount of exactly 0 hides the discount line; any other value shows it as "优惠￥"
        // followed by the value.
        if (bean.getDiscountPrice() == 0) viewHolder.txtYouhui.setVisibility(View.GONE);
        else {
            viewHolder.txtYouhui.setVisibility(View.VISIBLE);
            viewHolder.txtYouhui.setText("优惠￥" + bean.getDiscountPrice());
        }
        // This is the default price line. The unpaid branch below replaces it with the order
        // price.
        viewHolder.txtPrice.setText("实付￥" + bean.getPayPrice());

        // Each branch sets the status text and the button layout for one status code. A status
        // outside 0 to 7 matches no branch, so the row keeps whatever text and visibility its
        // views already had.
        if (bean.getOrderStatus() == 0) {///待付款
            viewHolder.txtStatus.setText("待付款");
            // For an unpaid order, the logistics button is relabelled as cancel and the confirm
            // button as pay now.
            viewHolder.btnLogistics.setVisibility(View.VISIBLE);
            viewHolder.btnLogistics.setText("取消");
            viewHolder.btnSure.setText("立即付款");
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
            viewHolder.btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //立即支付
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
            viewHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //取消
                    listener.onItemClick(bean, holder.getAdapterPosition(), holder.getAdapterPosition());
                }
            });
            // An unpaid order has no paid amount yet, so the order price replaces the "实付" text
            // set above.
            viewHolder.txtPrice.setText("应付￥" + bean.getOrderPrice());
            viewHolder.linBotttom.setVisibility(View.VISIBLE);
            viewHolder.btnSure.setVisibility(View.VISIBLE);
        } else if (bean.getOrderStatus() == 1) {///待发货
            viewHolder.txtStatus.setText("待发货");
            // For awaiting shipment, the whole bottom bar and every action button are hidden.
            viewHolder.btnLogistics.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.linBotttom.setVisibility(View.GONE);
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
        } else if (bean.getOrderStatus() == 2) {///未收货
            viewHolder.txtStatus.setText("待收货");
            viewHolder.linBotttom.setVisibility(View.VISIBLE);
            viewHolder.btnLogistics.setVisibility(View.VISIBLE);
            viewHolder.btnLogistics.setText("查看物流");
            viewHolder.btnSure.setVisibility(View.VISIBLE);
            viewHolder.btnSure.setText("确认收货");
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
            // Confirm receipt sends the same position-only callback as pay in status 0; only the
            // order at that position differs between the two.
            viewHolder.btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
            // The logistics screen gets only the order number and starts from the held context.
            viewHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //物流信息
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("orderNo", bean.getOrderNo());
                    context.startActivity(intent);
                }
            });
        }  else if (bean.getOrderStatus() == 5) {///交易完成
            viewHolder.txtStatus.setText("交易完成");
            // For a completed order, the confirm button is always hidden. The logistics and
            // evaluate buttons are shown or hidden further down, based on the express number and
            // the order details.
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.btnLogistics.setText("查看物流");
            viewHolder.btnLogistics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //物流信息
                    Intent intent = new Intent(context, LogisticsActivity.class);
                    intent.putExtra("orderNo", bean.getOrderNo());
                    context.startActivity(intent);
                }
            });

            // Evaluate and view-evaluation both send bindItem with the tapped view, so the
            // listener can tell them apart by that view.
            viewHolder.btnEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //评价
                    if (listener != null)
                        listener.bindItem(v, bean, holder.getAdapterPosition());
                }
            });
            viewHolder.btnLookEvaluate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看评价
                    if (listener != null)
                        listener.bindItem(v, bean, holder.getAdapterPosition());
                }
            });

            // Picks the first detail whose source is 0. It stays null when the list is null,
            // empty, or has no source-0 entry.
            OrderBean.OrderDetailsBean orderDetailBean = null;
            if (bean.getOrderDetails() != null && bean.getOrderDetails().size() > 0) {
                for (OrderBean.OrderDetailsBean b : bean.getOrderDetails()) {
                    if (b.getSource() == 0) {
                        orderDetailBean = b;
                        break;
                    }
                }
            }

            // The bottom bar is hidden only when there is no express number and no source-0
            // detail. For example, an empty express number and a single detail with source 1 hide
            // the bar and all three buttons.
            if (TextUtils.isEmpty(bean.getExpressNo()) && (orderDetailBean == null || orderDetailBean.getSource() != 0)) {
                viewHolder.btnLookEvaluate.setVisibility(View.GONE);
                viewHolder.btnEvaluate.setVisibility(View.GONE);
                viewHolder.btnLogistics.setVisibility(View.GONE);
                viewHolder.linBotttom.setVisibility(View.GONE);
            } else {
                viewHolder.linBotttom.setVisibility(View.VISIBLE);
                // Logistics needs an express number. The evaluation buttons depend on isEvaluate:
                // 1 shows view-evaluation, any other value shows evaluate, and no source-0 detail
                // shows neither. At most one of the two appears.
                viewHolder.btnLogistics.setVisibility(TextUtils.isEmpty(bean.getExpressNo()) ? View.GONE : View.VISIBLE);
                viewHolder.btnLookEvaluate.setVisibility(orderDetailBean != null && orderDetailBean.getIsEvaluate() == 1 ? View.VISIBLE : View.GONE);
                viewHolder.btnEvaluate.setVisibility(orderDetailBean == null || orderDetailBean.getIsEvaluate() == 1 ? View.GONE : View.VISIBLE);
            }

        } else if (bean.getOrderStatus() == 4) {///已退款
            // Refunded (4), refunding (3), cancelled (6) and closed (7) all hide the bottom bar
            // and every action button; they differ only in the status text.
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
            viewHolder.txtStatus.setText("已退款");
            viewHolder.btnLogistics.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.linBotttom.setVisibility(View.GONE);
        } else if (bean.getOrderStatus() == 3) {///退款中
            viewHolder.txtStatus.setText("退款中");
            viewHolder.btnLogistics.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.linBotttom.setVisibility(View.GONE);
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
        } else if (bean.getOrderStatus() == 6) {///已取消
            viewHolder.txtStatus.setText("已取消");
            viewHolder.btnLogistics.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.linBotttom.setVisibility(View.GONE);
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
        } else if (bean.getOrderStatus() == 7) {///交易关闭
            viewHolder.txtStatus.setText("交易关闭");
            viewHolder.btnLogistics.setVisibility(View.GONE);
            viewHolder.btnSure.setVisibility(View.GONE);
            viewHolder.linBotttom.setVisibility(View.GONE);
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
            viewHolder.btnLookEvaluate.setVisibility(View.GONE);
            viewHolder.btnEvaluate.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row opens the order detail screen, whatever the status.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OrderDetailActivity.class);
                intent.putExtra("orderNo", bean.getOrderNo());
                context.startActivity(intent);
            }
        });

    }

    /**
     * An inner class, so each holder is tied to an OrderType instance. Its annotated fields are
     * filled when the constructor runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.txt_name)
        public TextView txtName;

        @BindView(R.id.txt_status)
        public TextView txtStatus;

        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        @BindView(R.id.txt_all_price)
        public TextView txtAllPrice;

        @BindView(R.id.txt_youhui)
        public TextView txtYouhui;

        @BindView(R.id.txt_price)
        public TextView txtPrice;

        @BindView(R.id.btn_logistics)
        public TextView btnLogistics;

        @BindView(R.id.btn_sure)
        public TextView btnSure;

        @BindView(R.id.lin_botttom)
        public LinearLayout linBotttom;

        @BindView(R.id.btn_look_evaluate)
        public TextView btnLookEvaluate;

        @BindView(R.id.btn_evaluate)
        public TextView btnEvaluate;


        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per inflated row, before onBindViewHolder reads any of these
            // fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
