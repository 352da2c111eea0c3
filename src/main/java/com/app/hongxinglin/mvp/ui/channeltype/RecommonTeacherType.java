package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.RecommonTeacherBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * A titled section whose nested list shows the teachers of the first label group only.
 */
public class RecommonTeacherType extends ItemType<RecommonTeacherType.ViewHolder> {
    public Context context;
    /**
     * Keyed by child item class. One TeacherQueryItemType instance serves every TeachersBean row
     * in every section this type binds.
     */
    public Map itemTypes = new HashMap();

    public RecommonTeacherType(Context context) {
        this.context = context;
        itemTypes.put(TeachersBean.class, new TeacherQueryItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_recommon_teacher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RecommonTeacherBean bean = (RecommonTeacherBean) data;
        // getLabelRecommentData() must hold at least one entry. Only index 0 is used, and an empty
        // list throws IndexOutOfBoundsException.
        viewHolder.txtTitle.setText(bean.getLabelRecommentData().get(0).getSourceName());
        // Called on every bind with a fresh LinearLayoutManager, so a recycled holder gets the
        // current bean's teachers.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getLabelRecommentData().get(0).getTeachers(), itemTypes, new LinearLayoutManager(context));
    }

    /**
     * Holds image, title and nested list views, each required in the bound layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
