/*
 * Renders one teacher in a query result list. It inflates the row layout and fills the avatar,
 * name and introduction from a TeachersBean. A tap opens TeacherActivity for that teacher. The
 * stored context is used both to load the avatar and to start the activity.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class TeacherQueryItemType extends ItemType<TeacherQueryItemType.ViewHolder> {

    public Context context;

    public TeacherQueryItemType(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Passing the parent with false gives the row layout params from the RecyclerView without
        // attaching it. The RecyclerView attaches the row itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_teacher_query_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        ViewHolder holder = (TeacherQueryItemType.ViewHolder) viewHolder;
        // The cast assumes the adapter routes only TeachersBean items to this type. Any other
        // object fails here with a ClassCastException.
        TeachersBean bean = (TeachersBean) o;
        ImageLoader2.loadAvatar(context,bean.getHeadUrl(),holder.img);
        holder.txtName.setText(bean.getTeacherName());
        holder.txtContext.setText(bean.getTeacherIntroduce());

        // The listener is replaced on every bind, so a recycled row always opens the teacher it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TeacherActivity.class);
                // The tapped teacher's id is the only data passed, under the extra key teacherId.
                intent.putExtra("teacherId",bean.getId());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtContext)
        public TextView txtContext;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and fills the
            // three annotated fields from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
