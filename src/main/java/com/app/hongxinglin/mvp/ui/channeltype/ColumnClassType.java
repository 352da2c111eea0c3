/*
 * Draws a course's accompanying goods as a titled block that holds its own vertical list. The
 * constructor builds a one-entry map from CurriculumGoodssBean to a ColumnClassItemType, and each
 * bind passes that map and the course's goods list to AdapterFactory. All nested lists bound by
 * this instance therefore share one ColumnClassItemType.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * The goods that come with a course, under a "配套商品" title, one ColumnClassItemType row each.
 * When the item is not a CurriculumClassData the row keeps its layout as inflated.
 */
public class ColumnClassType extends ItemType<ColumnClassType.ViewHolder> {
    public Context context;
    /**
     * Maps item class to ItemType; it is filled once in the constructor and handed unchanged to
     * AdapterFactory.createAdapter on every bind.
     */
    public Map itemTypes = new HashMap();

    public ColumnClassType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumGoodssBean.class, new ColumnClassItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent only
        // supplies the layout params.
        return new ViewHolder(inflater.inflate(R.layout.layout_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(item instanceof CurriculumClassData)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumClassData data = (CurriculumClassData) item;

        viewHolder.txtTitle.setText("配套商品");
        // layout_recyclerview also carries a "more" link, which this block does not offer, so it
        // is hidden on every bind.
        viewHolder.txtMore.setVisibility(View.GONE);
        // A new LinearLayoutManager is made per call because a layout manager instance can belong
        // to only one RecyclerView at a time.
        AdapterFactory.createAdapter(viewHolder.recyclerView, data.getCurriculumGoodss(), itemTypes, new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public RecyclerView recyclerView;
        public TextView txtMore;

        /**
         * The three views are looked up once per holder, so later binds reuse them without
         * searching the tree again.
         */
        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            recyclerView = view.findViewById(R.id.recyclerView);
            txtMore = view.findViewById(R.id.txtMore);
        }
    }
}
