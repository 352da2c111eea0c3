/*
 * Binds a CurriculumStudyTypesBean into the shared layout_recyclerview section: the stage name as
 * title, the "more" link hidden, and a vertical nested list of its CurriculumInfosBean courses.
 * The nested list is rebuilt on every bind with a fresh LinearLayoutManager, using one itemTypes
 * map built in the constructor.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumStudyTypesBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * One study stage of a system course: the stage's name over the list of its courses.
 */
public class SsystemClassType extends ItemType<SsystemClassType.ViewHolder> {
    public Context context;
    public Map itemTypes = new HashMap();

    public SsystemClassType(Context context) {
        this.context = context;
        // One MiniClassItemType instance, built with null as its second argument, serves every
        // course row in every stage this type binds.
        itemTypes.put(CurriculumInfosBean.class, new MiniClassItemType(context, null));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.layout_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a CurriculumStudyTypesBean; any other class throws ClassCastException
        // here.
        CurriculumStudyTypesBean bean = (CurriculumStudyTypesBean) item;

        viewHolder.txtTitle.setText(bean.getTypeName());
        // A stage has no list of its own to open.
        viewHolder.txtMore.setVisibility(View.GONE);
        // Replacing the manager and adapter on each bind keeps a recycled holder from showing the
        // previous stage's courses.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getCurriculumInfos(), itemTypes, new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public RecyclerView recyclerView;
        public TextView txtMore;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            recyclerView = view.findViewById(R.id.recyclerView);
            txtMore = view.findViewById(R.id.txtMore);
        }
    }
}
