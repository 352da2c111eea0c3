/*
 * Shows an OrderGoodsData item as a row that holds its own vertical list of goods. The constructor
 * registers OrderGoodsItemType for OrderBean.GoodsBean in itemTypes. Each bind passes that map,
 * the item's goods list and a fresh LinearLayoutManager to AdapterFactory.createAdapter, which
 * sets up the inner RecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderGoodsData;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class OrderGoodsClassType extends ItemType<OrderGoodsClassType.ViewHolder> {
    /**
     * A raw map keyed by class, created once per instance and reused for every bind.
     * OrderBean.GoodsBean is the only key registered.
     */
    public Map itemTypes = new HashMap();
    public Context context;
    public OrderGoodsClassType( Context context) {
        this.context = context;
        // The nested item type gets the same context this class was built with.
        itemTypes.put(OrderBean.GoodsBean.class, new OrderGoodsItemType(context));
    }

    @Override
    public OrderGoodsClassType.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_order_goods,viewGroup,false);
        return new OrderGoodsClassType.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder viewHolder = (ViewHolder) holder;
        OrderGoodsData item = (OrderGoodsData) o;
        // A new LinearLayoutManager is needed on each bind because a layout manager can be
        // attached to only one RecyclerView at a time. A recycled row therefore gets its inner
        // list rebuilt from the current item's goods.
        AdapterFactory.createAdapter(viewHolder.recyclerView,item.getCurriculumGoodss(),itemTypes,new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
