/*
 * Renders one body position from an AnatomyBean: a title with the position name above a nested
 * grid of that position's muscle records. On each bind the record list, a type map and a new
 * three-column GridLayoutManager are handed to AdapterFactory.createAdapter for the inner
 * RecyclerView. The map sends MuscleRecordListBean items to AnatomyItemType.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.view.MyItemDecortion;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class AnatomyType extends ItemType<AnatomyType.ViewHolder> {

    public Context context;
    /**
     * Maps an item class to the ItemType that renders it. It is built once in the constructor and
     * passed to every nested grid, so all inner cells share one AnatomyItemType instance.
     */
    public Map itemTypes;
    public AnatomyType(Context context) {
        super();
        this.itemTypes = new HashMap();
        this.context = context;
        itemTypes.put(AnatomyBean.MuscleRecordListBean.class,new AnatomyItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final AnatomyBean body = (AnatomyBean)item;
        itemHolder.txtPosition.setText(body.getPositionName());
        // Holders are recycled, so add the spacing only once
        if(itemHolder.recyclerView.getItemDecorationCount()==0) {
            itemHolder.recyclerView.addItemDecoration(new MyItemDecortion(7, 7, 7, 7));
        }
        // The grid has 3 columns, so a list of 7 records lays out as rows of 3, 3 and 1. A fresh
        // layout manager is passed on every bind, including for recycled holders.
        AdapterFactory.createAdapter(itemHolder.recyclerView, body.getMuscleRecordList(), itemTypes,new GridLayoutManager(context,3) );

    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txtPosition)
        public TextView txtPosition;
        @BindView(R.id.recyclerview)
        public RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
