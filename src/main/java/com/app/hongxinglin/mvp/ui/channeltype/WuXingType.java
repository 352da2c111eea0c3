/*
 * Renders a WuXingBean row as a heading, an explanation and a nested vertical list of its
 * sub-types, built through AdapterFactory with a WuXingItemType for each bind. Clicks from nested
 * rows reset and then set check flags in the bean's studyPulse entries, refresh the nested row and
 * pass the click to the outer clickListener with this row's position. itemTypeMap is one instance
 * field shared by every row this type binds, so each bind replaces its entry.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;

/**
 * 五行
 */

public class WuXingType extends ItemType<WuXingType.ViewHolder> {
    /**
     * Kept for the nested WuXingItemType and LinearLayoutManager created on each bind.
     */
    public Context context;
    /**
     * Receives the forwarded nested clicks, with the outer row's adapter position.
     */
    public ItemListView clickListener;

    public WuXingType(Context context, ItemListView clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.include_type_wuxing_item, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object data) {
        final WuXingType.ViewHolder viewHolder = (WuXingType.ViewHolder) holder;
        // Data bound to this type must be a WuXingBean; any other object throws ClassCastException
        // here.
        final WuXingBean bean = (WuXingBean) data;
        viewHolder.txtHand.setText(bean.getTypeName());
        viewHolder.txtTypeExplain.setText(bean.getTypeExplain());
        // The nested list is built only when there is at least one sub-type. A null or empty list
        // clears the inner RecyclerView's adapter.
        if (bean.getSubordinateTypes() != null && bean.getSubordinateTypes().size()>0){
            //给子列表准备的条目类型
            final WuXingItemType itemType = new WuXingItemType(context);
            // Same key every time, so this bind's item type overwrites the one put by the previous
            // bind.
            itemTypeMap.put(WuXingBean.SubordinateTypesBean.class, itemType);
            final MultiTypeAdapter adapter = AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getSubordinateTypes(), itemTypeMap,
                    new LinearLayoutManager(context));

            // The listener is set on the same instance registered in the map, so nested rows built
            // by this adapter report to it.
            itemType.setListener(new ItemListView() {
                @Override
                public void onItemClick(Object data, int position, int from,Boolean check) {
                    //这里要先将该项的选中都设置为false
                    bean.getSubordinateTypes().get(position).getStudyPulse().get(0).setCheck(false);
                    // Both flags of the row at position are cleared first, which needs at least
                    // two studyPulse entries there or get(1) throws.
                    bean.getSubordinateTypes().get(position).getStudyPulse().get(1).setCheck(false);
                    // true marks entry 0 and false marks entry 1 of the sub-type at index from;
                    // for example check true and from 2 set studyPulse 0 of sub-type 2.
                    if (check){
                        bean.getSubordinateTypes().get(from).getStudyPulse().get(0).setCheck(true);
                    }else {
                        bean.getSubordinateTypes().get(from).getStudyPulse().get(1).setCheck(true);
                    }

                    // Only the nested row at position is redrawn, not the whole nested list.
                    adapter.notifyItemChanged(position);
                    // Passes the item type object rather than a bean, with the outer holder's
                    // position read at click time.
                    clickListener.onItemClick(itemType,viewHolder.getAdapterPosition(),from,check);
                }
            });
        } else {
            // Holders are recycled, so without this a row with no sub-types would keep showing the
            // nested list of a row bound earlier.
            viewHolder.recyclerView.setAdapter(null);
        }
    }

    /**
     * Fields are filled by ButterKnife from the generated binding in the constructor, so they are
     * usable once construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_hand)
        public TextView txtHand;
        @BindView(R.id.txt_type_explain)//这里是大类型说明
        public TextView txtTypeExplain;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Raw map from data class to item type, handed to AdapterFactory for the nested lists.
     */
    public Map itemTypeMap = new HashMap();
}
