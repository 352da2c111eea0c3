/*
 * Renders a section that shows a fixed heading over a horizontally scrolling row of teachers. Each
 * bind casts the data to TeachersDataBean, sets the title and a white background, then passes the
 * bean's teacher list and the itemTypes map to AdapterFactory. That map sends every TeachersBean
 * to the one shared ColumnTeacherItemType.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.model.entity.TeachersDataBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class ColumnTeacherType extends ItemType<ColumnTeacherType.ViewHolder> {

    public Context context;

    /**
     * Raw map from a data class to the ItemType that renders it. It is filled once in the
     * constructor and reused for every inner list this section sets up.
     */
    public Map itemTypes=new HashMap();

    public ColumnTeacherType(Context context) {
        this.context=context;
        // Only TeachersBean is mapped here, and this single ColumnTeacherItemType, holding this
        // section's context, serves every inner teacher row.
        itemTypes.put(TeachersBean.class,new ColumnTeacherItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_column_teacher_type, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;

        TeachersDataBean item= (TeachersDataBean) data;

        viewHolder.txtTitle.setText("授课老师");
        viewHolder.linBackground.setBackgroundColor(context.getResources().getColor(R.color.white));

        // createAdapter runs with a fresh horizontal LinearLayoutManager on every bind, so a
        // recycled section rebuilds its inner list for the current data.
        AdapterFactory.createAdapter(viewHolder.recyclerView, item.getTeachers(),itemTypes,new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.recycler_view)
        public RecyclerView recyclerView;
        @BindView(R.id.lin_background)
        public LinearLayout linBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
