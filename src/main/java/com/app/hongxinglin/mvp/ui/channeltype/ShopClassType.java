/*
 * Binds a ShopClassBean into the shared layout_recyclerview section: the category name as title, a
 * nested two-column grid of its CurriculumInfosBean courses drawn by TeacherDetailItemType, and a
 * "more" tap that opens TagListActivity for that category. One itemTypes map, built once in the
 * constructor, serves the nested grid of every section this instance binds.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.ShopClassBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * One course category of a shop: its name, a two-column grid of its courses and a "more" link to
 * the category's full course list.
 */
public class ShopClassType extends ItemType<ShopClassType.ViewHolder> {
    public Context context;
    /**
     * Maps child item class to its ItemType; only CurriculumInfosBean is registered, so the nested
     * grid can draw only those rows.
     */
    public Map itemTypes = new HashMap();

    public ShopClassType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new TeacherDetailItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ShopClassBean bean = (ShopClassBean) item;

        viewHolder.txtTitle.setText(bean.getTypeName());
        // A new grid manager and adapter are set on every bind, so a recycled holder shows the
        // current category's courses and not the previous one's.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getCurriculumInfos(), itemTypes, new GridLayoutManager(context, 2));
        // The listener captures this bind's bean and is replaced on each rebind, so a recycled row
        // opens its current category.
        viewHolder.txtMore.setOnClickListener(v -> {
            // The course list of one shop category, as TeacherType opens it for a teacher's.
            Intent intent = new Intent(context, TagListActivity.class);
            // sourceId carries the category id; the title, type 1 and source 3 go along for
            // TagListActivity to read.
            intent.putExtra("sourceId", bean.getId());
            intent.putExtra("title", bean.getTypeName());
            intent.putExtra("type", 1);
            intent.putExtra("source", 3);
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public RecyclerView recyclerView;
        public TextView txtMore;

        public ViewHolder(View view) {
            // Views are looked up once here and reused by every later bind of this holder.
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            recyclerView = view.findViewById(R.id.recyclerView);
            txtMore = view.findViewById(R.id.txtMore);
        }
    }
}
