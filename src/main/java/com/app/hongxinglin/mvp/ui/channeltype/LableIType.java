/*
 * Renders one labeled course group: a title, a vertical nested list of its courses and a "more"
 * link. Courses come from getCurriculumInfos and are drawn by LableItemType through the itemTypes
 * map passed to AdapterFactory.createAdapter. Tapping "more" opens TagListActivity with the
 * group's source id and name.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LabelRecommentDataBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * 标签item type
 */
public class LableIType extends ItemType<LableIType.ViewHolder> {
    public Context context;
    /**
     * Keyed by item class. Only CurriculumInfosBean is registered, so the nested list draws its
     * courses with one LableItemType instance shared across all groups.
     */
    public Map itemTypes = new HashMap();

    public LableIType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new LableItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_course, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;

        LabelRecommentDataBean data = (LabelRecommentDataBean) item;
        holder.txtTitle.setText(data.getSourceName());
        // A new LinearLayoutManager is created on each bind and handed over with the course list,
        // so every bound group gets its own vertical layout for the nested list.
        AdapterFactory.createAdapter(holder.recyclerView, data.getCurriculumInfos(), itemTypes, new LinearLayoutManager(context));
        holder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TagListActivity.class);
                intent.putExtra("sourceId", data.getSourceId());
                intent.putExtra("title", data.getSourceName());
                // The type extra is always 1 when sent from this row.
                intent.putExtra("type",1);

                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txt_more)
        public TextView txtMore;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
