/*
 * Renders the flash-sale section: a fixed title, a nested vertical list of course rows built from
 * a SnapeClassBean, and a "more" link. The itemTypes map routes CurriculumInfosBean items to one
 * SnapeItemType, and that map goes to AdapterFactory.createAdapter together with the holder's
 * RecyclerView on each bind. Tapping "more" starts TagListActivity with source 6, the section
 * title and type 1.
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
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class SnapeType extends ItemType<SnapeType.ViewHolder> {
    public Context context;
    /**
     * Raw map from item class to the ItemType that renders it; one SnapeItemType is created in the
     * constructor and reused by every bind of this section.
     */
    public Map itemTypes = new HashMap<>();

    public SnapeType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new SnapeItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_snape, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SnapeClassBean bean = (SnapeClassBean) item;
        viewHolder.txtTitle.setText("好课抢购");
        // Each bind passes the bean's course list and a new LinearLayoutManager, so the nested
        // list shows the course list of the section currently bound.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getCurriculumInfosBeans(), itemTypes, new LinearLayoutManager(context));
        viewHolder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extras are read by TagListActivity; the title passed here matches the fixed
                // section title set above.
                Intent intent = new Intent(context, TagListActivity.class);
                intent.putExtra("source", 6);
                intent.putExtra("title", "好课抢购");
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.txt_more)
        public TextView txtMore;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
