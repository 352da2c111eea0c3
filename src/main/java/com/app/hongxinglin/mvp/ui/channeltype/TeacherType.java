/*
 * Shows one course group on a teacher's page: a title, a two-column grid of its courses, and a
 * "more" link that opens the full tag list. One TeacherDetailItemType, registered for
 * CurriculumInfosBean when this type is built, draws the courses in the grid. The teacher id is
 * read from the field when "more" is tapped. setTeacherId must therefore be called before any tap.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class TeacherType extends ItemType<TeacherType.ViewHolder> {
    public Context context;
    /**
     * Maps an item class to the ItemType that renders it. The same map, and so the same
     * TeacherDetailItemType, is handed to every grid this type builds.
     */
    public Map itemTypes = new HashMap();
    /**
     * Stays 0 until setTeacherId is called. Until then the "more" intent carries 0.
     */
    public int teacherId;

    public TeacherType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new TeacherDetailItemType(context));

    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_recyclerview, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        ViewHolder holder = (TeacherType.ViewHolder) viewHolder;

        TeacherDetailBean.ShopCurriculumTypesBean bean = (TeacherDetailBean.ShopCurriculumTypesBean) o;

        holder.txtTitle.setText(bean.getTypeName());
        // Each bind passes this group's course list and a new two-column GridLayoutManager to
        // AdapterFactory. A layout manager cannot be shared between RecyclerViews, so one is
        // created per call.
        AdapterFactory.createAdapter(holder.recyclerView, bean.getCurriculumInfos(), itemTypes, new GridLayoutManager(context, 2));

        holder.txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TagListActivity.class);
                intent.putExtra("sourceId", bean.getId());
                intent.putExtra("title", bean.getTypeName());
                // type and source are fixed at 1 and 3 for every group. teacherId is read when the
                // tap happens, not when the row is bound.
                intent.putExtra("type", 1);
                intent.putExtra("source", 3);
                intent.putExtra("teacherId", teacherId);
                context.startActivity(intent);
            }
        });


    }

    /**
     * Sets the id sent with every later "more" tap, including taps on rows that are already bound.
     */
    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.txtMore)
        public TextView txtMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
